/*
 * Drives a screen that resets or changes a password with an SMS verification code. onCreate binds
 * the views, wires the click handlers and then runs initData, which sets the title from an intent
 * flag and starts watching the SMS provider. Each button validates input, stores the chosen
 * request in doWork and calls doWork(). That method queues an HttpItem whose get() makes the
 * server call and whose update() reacts to the result. The SMS observer fills the code field from
 * an incoming message, and onDestroy unregisters the observer and stops the resend countdown.
 */
package com.syvatix.aphone.baseapp.activity.user;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.user.User;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.util.GeneralUtil;
import com.syvatix.aphone.baseapp.util.Validater;

public class ModityPassword extends ThreadActivity{
	private ImageButton btnReturn;
	private TextView txtTitle;
	private EditText edtPhone;
	private EditText edtVerificationCode;
	private EditText edtPassword;
	private Button btnGetCode;
	private TextView txtTimeLeft;
	private TextView txtSubmit;
	
	/**
	 * Registered in initData and unregistered in onDestroy, so both must stay paired.
	 */
	private SmsObserver smsObserver;
	private Uri SMS_INBOX = Uri.parse("content://sms/");
	/**
	 * These three fields are copied from the inputs on click, and the queued get() calls read the
	 * fields rather than the EditTexts.
	 */
	private String mobile = "";
	private String password = "";
	private String validateCode = "";
	private boolean isModify = false;
	private MyCount mc;
	
	/**
	 * Tells doWork() which request to build. Both click handlers set it just before calling
	 * doWork().
	 */
	public enum DoWork {
    	COMMINT,
    	SENDCODE
    }
    
    private DoWork doWork;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.modity_password);
		
		initView();
		
		setListener();
		
		initData();
	}
	

	private void initView(){
		btnReturn = (ImageButton)findViewById(R.id.btn_return);
		txtTitle = (TextView)findViewById(R.id.txt_title);
		
		/*绑定密码相关绑定*/
		edtPhone = (EditText)findViewById(R.id.edt_phonen);
		edtVerificationCode = (EditText)findViewById(R.id.edt_verification_code);
		edtPassword = (EditText)findViewById(R.id.edt_pw);
		btnGetCode= (Button)findViewById(R.id.btn_getcode);
		txtTimeLeft=(TextView)findViewById(R.id.txt_timeleft);
		
		txtSubmit=(TextView)findViewById(R.id.txt_submit);
	}
	
	private void setListener(){
		
		//返回
		btnReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});	
		
        btnGetCode.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				mobile = edtPhone.getText().toString();
				
				if(!Validater.isMobileNumber(mobile)){
					toastMessage("请输入有效手机号码");
            	}else{
            		doWork=DoWork.SENDCODE;
                	doWork();
            	}
			}
		});
		
		txtSubmit.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				
				validateCode = edtVerificationCode.getText().toString();
				mobile = edtPhone.getText().toString();
				password = edtPassword.getText().toString();
				
				// Checks run in order and stop at the first failure with a toast. The code is only
				// checked for being non-empty; the server judges its value.
				if(!Validater.isMobileNumber(mobile)){
					toastMessage("请输入有效手机号码");
            		return;
            	}else if(!Validater.isNumbersAndLetters(password)){
            		toastMessage("请输入数字和字母组成的密码(长度为6至12位)");
            		return;
            	}else if(validateCode.equals("")){
            		toastMessage("验证码输入错误，请重新输入");
            		return;
            	}
            	
            	doWork=DoWork.COMMINT;
        		doWork();
			}
		});
	}
	
	private void initData(){
		/*标题配置*/
		isModify= getIntent().getBooleanExtra("isModity",false);/*是否修改密码(false:忘记密码;true:修改密码)*/
		if(isModify){txtTitle.setText("修改密码");}else{txtTitle.setText("忘记密码");}
		
		/*短信监控配置*/
		smsObserver = new SmsObserver(this, new Handler());
		// Registered here and unregistered in onDestroy.
		getContentResolver().registerContentObserver(SMS_INBOX,true,smsObserver);
		
		//更新键盘
    	GeneralUtil gu = new GeneralUtil();
    	gu.Upkeyboard(edtPhone); 		
	}
	
	@Override
	public void doWork(){
		// The dialog is opened before the request is queued; each update() callback calls
		// updateProgressDialog when the result arrives.
		showProgressDialog("处理进程...");
		switch(this.doWork) {
			case COMMINT:
				final HttpItem item0 = new HttpItem();				
				item0.callback=new HttpCallback(){
					@Override
					public void update(){
						updateProgressDialog();
						// On failure the message carried back in the item's MessageBag is shown
						// and the screen stays open for another try.
						if(!item0.msgBag.isOk){
							toastMessage(item0.msgBag.message);
						}else{
							toastMessage("密码修改成功！");
							finish();		
						}
					}	
					
					@Override
					public MessageBag get() {
						// Sends the mobile, new password and code captured by the submit click.
						return new User().updatePwd(mobile, password,validateCode);
					}					
				};							
				// The submit request is queued through downloadBeforeClean, while the send-code
				// request uses download.
				mHttpQueue.downloadBeforeClean(item0);				
				break;
			case SENDCODE:
				/*开启发验证码线程*/
				final HttpItem item1 = new HttpItem();
				item1.callback = new HttpCallback() {
					@Override
					public void update() {
						updateProgressDialog();
						if (!item1.msgBag.isOk) {
							toastMessage(item1.msgBag.message);
						} else {
							// The resend countdown starts only after the server confirms the code
							// was sent: 120000 ms in 1000 ms ticks, so about 120 seconds. A second
							// successful send creates a new timer without cancelling the old one;
							// onDestroy cancels the latest.
							mc = new MyCount(120000, 1000);
							mc.start();
						}
					}
		
					@Override
					public MessageBag get() {
						return new User().getValidateCode(mobile,1);
					}
				};
				mHttpQueue.download(item1);
				break;		
		}
		
	}
	
	@Override
	protected void onDestroy() {
		getContentResolver().unregisterContentObserver(smsObserver);
		if (mc != null) {
			mc.cancel();
		}
		super.onDestroy();
	}

    // 重发验证码倒计时
  	class MyCount extends CountDownTimer {
  		public MyCount(long millisInFuture, long countDownInterval) {
  			super(millisInFuture, countDownInterval);
  		}

  		@Override
  		public void onFinish() {/* 计时完毕时触发 */
  			btnGetCode.setVisibility(View.VISIBLE);
  			txtTimeLeft.setVisibility(View.GONE);
  		}

  		@Override
  		public void onTick(long millisUntilFinished) {
  			txtTimeLeft.setText((millisUntilFinished / 1000) + "秒重发验证码");
  			btnGetCode.setVisibility(View.GONE);
  			txtTimeLeft.setVisibility(View.VISIBLE);
  		}
  	}
	
	
	 /** 短信变化内部监听类 */
    class SmsObserver extends ContentObserver { 

		public SmsObserver(Context context, Handler handler){   
                super(handler);   

        }   

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            try {
            	 // Queries unread messages (read=0), newest first, across the whole SMS provider
            	 // on every change notification.
            	 String str[] = new String[] { "_id", "address", "body","read" };
            	 String where = "read=?";
            	 String orderBy = "date desc";
            	 String str1[] = new String[] { "0" };
            	 Cursor c= managedQuery(SMS_INBOX,str,where, str1, orderBy);
                 if (c!= null) {
                     c.moveToFirst();
                     // Only the first row, the most recent unread message, is examined.
                     if(c.moveToFirst())
                     {                   
                    	 String smsbody =c.getString(c.getColumnIndex("body"));
                    	 // Searches for the full-width colon '：', not the ASCII ':'.
                    	 int fromindex =smsbody.indexOf('：');//括号里面是查询的字符,若无则返回-1
                    	 
                    	 int lastindex =smsbody.lastIndexOf('：');//提取验证码的键字(以最后一个为标志查找)
                    	 
                    	 //短信需包含中文“：”符号及应用名
                    	 if(fromindex!=-1 && smsbody.indexOf(getResources().getString(R.string.app_name))!=-1)
                    	 {
                    		 // Takes the text after the last full-width colon. For a body
                    		 // containing the app name and ending "验证码：123456", this gives
                    		 // "123456". Fewer than six characters there make the next substring
                    		 // throw, and the catch below absorbs that.
                    		 String yzm = smsbody.substring(lastindex+1);
                    		 //取前6位字符串
                    		 yzm = yzm.substring(0,6);
                    		
                    		 // The code field is only filled when all six characters are digits;
                    		 // otherwise it is left as typed.
                    		 if( yzm.matches("[0-9]+") )
                    		 {                       			 
                       			 	//读取验证码存入EditText中
                    		    		edtVerificationCode.setText(yzm);                    	    	                    		 
                    		 }
                    	 }                        
                     }
                 }           
         } catch (Exception e) {
        	 	// Any failure while reading or parsing the message is printed and otherwise
        	 	// ignored, leaving the field unchanged.
        	 	e.printStackTrace();
        	 				}
           }
  }/*监听类SmsObserver*/
    
}
