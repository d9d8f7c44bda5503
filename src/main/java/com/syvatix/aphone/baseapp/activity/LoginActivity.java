/*
 * Shows a login form, checks the mobile number and password, and sends the login request through
 * the HTTP queue flow inherited from ThreadActivity. On success it stores the mobile and an
 * AES-encrypted password in the "passwordFile" preferences. It then sets the user ID as the push
 * alias, signs into the chat server with an ID-derived password, starts a delayed unread-notice
 * alert and closes. At startup the same preferences file prefills the last mobile, and its keys
 * feed the autocomplete list. The doWork field must be set before doWork() is called, because that
 * method switches on it.
 */
package com.syvatix.aphone.baseapp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.user.Register_ForgetPwd;
import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.dao.user.User;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.AESEncryptor;
import com.syvatix.aphone.baseapp.util.GeneralUtil;
import com.syvatix.aphone.baseapp.util.Security;
import com.syvatix.aphone.baseapp.util.Validater;

/**
 * 登陆
 */
@SuppressLint("ResourceAsColor")
public class LoginActivity extends ThreadActivity{
	//控件
	private ImageButton btnReturn;
	private AutoCompleteTextView loginMobile;
	private EditText edtLoginPwd;
	private TextView btnLogin;
	private TextView txtFrogetpwd;
	private TextView txtRegister;

	//用户名变量
	private String mobile="";
	//密码变量
	private String password="";

	//本地保存密码
	private SharedPreferences sp;
	/**
	 * Last mobile saved by a successful login; the empty-string default leaves the field blank.
	 */
	private String lastMobile;

	/**
	 * Chooses which branch doWork() runs; assign the doWork field before calling it.
	 */
	public enum DoWork {
		LOGIN, GETCODE, GETNOTICECOUNT
	}
	
	private DoWork doWork;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// initView must run before setListener, because the listeners attach to the views it looks
		// up.
		initView();
		setListener();
		initData();
	}
	/**
	 * 初始化控件
	 */
	private void initView() {
		btnReturn=(ImageButton)findViewById(R.id.btn_return);
		loginMobile=(AutoCompleteTextView)this.findViewById(R.id.edt_loginmobiles);
		edtLoginPwd=(EditText)this.findViewById(R.id.edt_loginpwd);
		btnLogin=(TextView)this.findViewById(R.id.txt_login);
		txtFrogetpwd=(TextView)this.findViewById(R.id.txt_frogetpwd);
		txtRegister=(TextView)this.findViewById(R.id.txt_register);
		
		//实例化本地密码保存文件
		sp= getSharedPreferences("passwordFile", MODE_PRIVATE);
		// Reads the "mobile" key written in onSuccess, so the number from the last successful
		// login is shown.
		lastMobile=sp.getString("mobile", "");
		if(!lastMobile.equals("")){//显示最近登录的帐号
			loginMobile.setText(lastMobile);
		}
		GeneralUtil gUtil=new GeneralUtil();
		gUtil.Upkeyboard(loginMobile);
		// Suggestions drop down only after at least two characters are typed.
		loginMobile.setThreshold(2);
		
		mHttpQueue = HttpQueue.getInstance();
	}
	
	/**
	 * 处理数据
	 */
	private void initData() {

	}
	
	/**
	 * 控件注册监听事件
	 */
	private void setListener() {
		btnReturn.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) { 
				back();
			}
		});

		//跳转至注册页面
		txtRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent it=new Intent();
				// No "type" extra is added here, unlike the forgot-password link, which passes
				// type 0.
				it.setClass(LoginActivity.this,Register_ForgetPwd.class);
				startActivity(it);
			}
		});
		//跳转至忘记密码页面
		txtFrogetpwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent it=new Intent();
				it.putExtra("type", 0);//传递类型值type 0表示是忘记密码
				it.setClass(LoginActivity.this,Register_ForgetPwd.class);
				startActivity(it);
			}
		});
		
		//实时改变phone列表
		loginMobile.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				// Rebuilds the adapter on every keystroke from every key currently in the
				// preferences file; the array is sized to the map so toArray fills it in place.
				String[] ss=new String[sp.getAll().size()];
				String[] arMobile=sp.getAll().keySet().toArray(ss);
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginActivity.this,
						android.R.layout.simple_list_item_1, arMobile);
				loginMobile.setAdapter(adapter); 
				
			}});
		
		//登录
		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				// The mobile is trimmed, but the password is used exactly as typed.
				mobile=loginMobile.getText().toString().trim();
				password=edtLoginPwd.getText().toString();
                  // Checks stop at the first failure and show one toast; only when both checks
                  // pass does the network login start.
                  if (!Validater.isMobileNumber(mobile))
                  	toastMessage("请输入有效手机号码"); 
                  else if (!Validater.isNumbersAndLetters(password)) 
                  	toastMessage("请输入数字和字母组成的密码(长度为6至12位)");
                  else{
                      //进行登录网络操作
					  doWork= DoWork.LOGIN;
					  doWork();
                  }
			}
		});
	}

	@Override
	public void doWork() {
		// HttpItemDownLoad calls showProgressDialog again; for an existing dialog that only calls
		// show() once more.
		showProgressDialog("处理进程...");
		switch (doWork) {
			// onStart supplies the blocking User.login result through the callback's get().
			// onSuccess runs only when that bag's isOk is true; otherwise ThreadActivity shows it
			// with tipMessage.
			case LOGIN:HttpItemDownLoad(new HttpItem.OnDownLoadListener(){
				@Override
				public void onSuccess(MessageBag msgBag) {
					// Written only after a successful login, so the next launch prefills this
					// number.
					sp.edit().putString("mobile", mobile).commit();//将账户信息进行保存
					// 保存密码
					try {
						// If encryption throws, the mobile is already committed but no password is
						// stored; the exception is only printed.
						sp.edit().putString("password",
								AESEncryptor.encrypt(password)).commit();
					} catch (Exception e) {
						e.printStackTrace();
					}
					JPushInterface.setAliasAndTags(LoginActivity.this, String.valueOf(UserInfo.getUserID()), null);
					// The chat account name is the user ID, and its password is the MD5 of the ID
					// plus a fixed suffix, so the typed password never reaches the chat server.
					login(Long.toString(UserInfo.getUserID()), Security.GetMD5Code(Long.toString(UserInfo.getUserID())+"YOUR_CHAT_PASSWORD_SALT"));
					// 提醒是否有消息
					messageToast();
					// The activity closes at once; the chat login callbacks and the notice alert
					// finish later on their own.
					finish();
				}

				@Override
				public MessageBag onStart() {
					return new User().login(mobile,password);
				}
			});
				break;
			default:
				break;
		}
	}

	private void messageToast(){
		new MyTask().execute();
	}

	/**
	 * 登陆到环信服务器
	 *
	 * @param userName
	 * @param pwd
	 */
	private void login(final String userName, final String pwd) {
		EMChatManager.getInstance().login(userName, pwd, new EMCallBack() {

			@Override
			public void onSuccess() {
				runOnUiThread(new Runnable() {
					public void run() {
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, final String message) {
				runOnUiThread(new Runnable() {
					public void run() {
						try{
							// Any exception while showing this toast is swallowed.
							Toast.makeText(getApplicationContext(), "启动聊天服务失败，请尝试重新登陆:" +message,Toast.LENGTH_SHORT).show();
						}catch(Exception e) {
						}
					}
				});
			}
		});
	}

	/**
	 * Waits 2.5 seconds off the UI thread, then on the UI thread vibrates for 700 ms and plays the
	 * default notification sound when UserInfo.getNoun() is above zero.
	 */
	private class MyTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
			try {
				Thread.sleep(2500);
			}catch (Exception e){
				Log.write(e);
			}
			return null;
		}

		/**
		 * 这里的String参数对应AsyncTask中的第三个参数（也就是接收doInBackground的返回值） 在doInBackground方法执行结束之后在运行，
		 * 并且运行在UI线程当中 所以在这里可以对UI进行操作
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// A count of zero or below skips the alert entirely.
			if(UserInfo.getNoun()>0){
				try {
					//震动提醒
					Vibrator vibrator = (Vibrator)LoginActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate( 700 );

					//发出通知
					Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
					r.play();
				} catch (Exception e) {
					Log.write(e);
				}
			}

		}
	}
}
