/*
 * Runs both registration and password reset in one screen, picked by the "type" extra (0 reset, 1
 * register). Button clicks store a DoWork value and call doWork(), which shows a progress dialog
 * and queues an HttpItem; its get() builds a MessageBag through User, and its update() reacts to
 * msgBag. The reset path chains a step: a successful existence check sets doWork to COMMINT and
 * calls doWork() again. Sending a code starts a 120-second countdown, and an SMS content observer
 * fills in the code; both are released in onDestroy.
 */
package com.syvatix.aphone.baseapp.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.common.ActivityTaskManager;
import com.syvatix.aphone.baseapp.common.BaseConfig;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.dao.user.User;
import com.syvatix.aphone.baseapp.model.user.msgEntity.UserCheckBag;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.AESEncryptor;
import com.syvatix.aphone.baseapp.util.GeneralUtil;
import com.syvatix.aphone.baseapp.util.Security;
import com.syvatix.aphone.baseapp.util.Validater;

/**
 * 注册及忘记密码
 */
public class Register_ForgetPwd extends ThreadActivity {
    private EditText edtLoginMobile;
    private EditText edtCode;
    private EditText edtSetPwd;
    private Button btnGetCode;
    private TextView txtTimeLeft;
    private CheckBox checkBox;
    private ImageButton btnReturn;
    private TextView txtSubmit;

    private TextView txtTitle;
    private TextView txtSevicves;//服务协议
    private int type;
    private LinearLayout boxSevices;

    /**
     * Registered with notifyForDescendants true, so changes anywhere under this URI trigger
     * SmsObserver.onChange.
     */
    private Uri SMS_INBOX = Uri.parse("content://sms/");
    private SmsObserver smsObserver;
    private SharedPreferences sp;

    /**
     * These three fields are copied from the inputs when a button is clicked and read later by the
     * queued get() callbacks, so requests use the values from click time.
     */
    private String mobile = "";
    private String password = "";
    private String validateCode = "";
    /**
     * Submit refuses to continue while this is false; it starts true.
     */
    private boolean isChecked = true;

    /**
     * Countdown for resending the code; kept as a field so onDestroy can cancel it.
     */
    private MyCount mc;

    /**
     * Selects the request doWork() queues: COMMINT calls updatePwd, SENDCODE calls
     * getValidateCode, GETCODE calls isExists, and VALIDATCODE calls checkValidateCode and then
     * AddUser.
     */
    public enum DoWork {COMMINT, SENDCODE, GETCODE, VALIDATCODE}

    private DoWork doWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_forget_pwd);
        initView();
        setListener();
    }

    private void initView() {
        edtLoginMobile = (EditText) findViewById(R.id.edt_loginmobile);
        edtCode = (EditText) findViewById(R.id.edt_code);
        edtSetPwd = (EditText) findViewById(R.id.edt_setpwd);
        btnGetCode = (Button) findViewById(R.id.btn_getcode);
        txtTimeLeft = (TextView) findViewById(R.id.txt_timeleft);
        btnReturn = (ImageButton) findViewById(R.id.btn_return);
        txtSubmit = (TextView) findViewById(R.id.txt_submit);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtSevicves = (TextView) findViewById(R.id.txt_sevicves);
        boxSevices = (LinearLayout) findViewById(R.id.box_sevices);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        sp = getSharedPreferences("passwordFile", Context.MODE_PRIVATE);

        //0-修改，1-注册
        type = getIntent().getIntExtra("type", 1);
        if (type == 0) {
            txtTitle.setText("忘记密码");
            boxSevices.setVisibility(View.GONE);
            edtLoginMobile.setHint("请输入手机号重设密码");
            edtSetPwd.setHint("请重新设置6-12位的登录密码");
        } else {
            txtTitle.setText("注册");
            edtLoginMobile.setHint("请输入手机号");
            boxSevices.setVisibility(View.VISIBLE);
        }

        // Must be paired with the unregister call in onDestroy, since the observer holds this
        // activity's views.
        smsObserver = new SmsObserver(this, new Handler());
        getContentResolver().registerContentObserver(SMS_INBOX, true, smsObserver);

        new GeneralUtil().Upkeyboard(edtLoginMobile);
        // Set here, before any click can reach doWork(), which uses the queue.
        mHttpQueue = HttpQueue.getInstance();
    }

    private void setListener() {
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

            }
        });
        btnGetCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stored in the field before validation; SENDCODE's get() sends whatever this
                // holds.
                mobile = edtLoginMobile.getText().toString();
                if (!Validater.isMobileNumber(mobile)) {
                    toastMessage("请输入有效手机号码");
                    return;
                }
                doWork = DoWork.SENDCODE;
                doWork();
            }
        });

        txtSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                validateCode = edtCode.getText().toString();
                mobile = edtLoginMobile.getText().toString();
                password = edtSetPwd.getText().toString();

                // Checks run in order (agreement, mobile, password, non-empty code), and the first
                // failure shows a toast and stops.
                if (!isChecked) {
                    toastMessage("请阅读服务协议");
                    return;
                }
                //验证手机号码及密码
                if (!Validater.isMobileNumber(mobile)) {
                    toastMessage("请输入有效手机号码");
                    return;
                }
                if (!Validater.isNumbersAndLetters(password)) {
                    toastMessage("请输入数字和字母组成的密码(长度为6至12位)");
                    return;
                }
                // Only an empty code is rejected here; the value is checked by checkValidateCode
                // when registering, or passed to updatePwd when resetting.
                if (validateCode.equals("")) {
                    toastMessage("验证码输入错误，请重新输入");
                    return;
                }

                // Registration goes straight to VALIDATCODE; reset first runs GETCODE, whose
                // success then leads to COMMINT.
                if (type == 1) {
                    doWork = DoWork.VALIDATCODE;
                    doWork();
                } else {
                    doWork = DoWork.GETCODE;
                    doWork();
                }

            }
        });
        txtSevicves.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "服务协议");
                intent.setClass(Register_ForgetPwd.this, Register_ServiceContract.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering and cancelling stop the observer and the timer from touching this
        // activity's views after it is destroyed.
        getContentResolver().unregisterContentObserver(smsObserver);
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    /**
     * 登录
     *
     * @param user
     * @param pwd
     */
    private void login(String user, String pwd) {
        // onError posts its toast with runOnUiThread so the Toast is created on the UI thread;
        // onSuccess posts an empty runnable.
        EMChatManager.getInstance().login(user, pwd, new EMCallBack() {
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
                        Toast.makeText(getApplicationContext(), "启动聊天服务失败,请退出后重新尝试" + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void doWork() {
        // Shown for every case; each update() calls updateProgressDialog before handling the
        // result.
        showProgressDialog("处理进程...");
        switch (doWork) {
            case COMMINT:
                HttpItem updatePwdItem = new HttpItem();
                updatePwdItem.callback = new HttpCallback() {

                    @Override
                    public void update() {
                        updateProgressDialog();
                        // A failure shows the server message and the screen stays open; success
                        // closes the activity.
                        if (!updatePwdItem.msgBag.isOk) {
                            toastMessage(updatePwdItem.msgBag.message);
                        } else {
                            toastMessage("修改密码成功");
                            finish();
                        }
                    }

                    @Override
                    public MessageBag get() {
                        return new User().updatePwd(mobile, password, validateCode);
                    }
                };
                // This case is queued with downloadBeforeClean; the other three use download.
                mHttpQueue.downloadBeforeClean(updatePwdItem);

                break;
            case SENDCODE:
                HttpItem sendCodeItem = new HttpItem();
                sendCodeItem.callback = new HttpCallback() {

                    @Override
                    public void update() {
                        updateProgressDialog();
                        if (!sendCodeItem.msgBag.isOk) {
                            toastMessage(sendCodeItem.msgBag.message);
                        } else {
                            // 120000 ms total with 1000 ms ticks: the label counts down once a
                            // second for about two minutes, then onFinish shows the button again.
                            mc = new MyCount(120000, 1000);
                            mc.start();
                        }
                    }

                    @Override
                    public MessageBag get() {
                        // The second argument is inverted relative to type: registration (type 1)
                        // sends 0 and reset (type 0) sends 1.
                        if (type == 1) {
                            return new User().getValidateCode(mobile, 0);
                        } else {
                            return new User().getValidateCode(mobile, 1);
                        }

                    }
                };
                mHttpQueue.download(sendCodeItem);
                break;
            case GETCODE:
                HttpItem isExistItem = new HttpItem();
                isExistItem.callback = new HttpCallback() {

                    @Override
                    public void update() {
                        updateProgressDialog();
                        if (!isExistItem.msgBag.isOk) {
                            tipMessage(isExistItem.msgBag.message);
                        } else {
                            // The cast depends on isExists returning a UserCheckBag; isExist false
                            // means the number has no account, so the user is told to register
                            // instead.
                            if (((UserCheckBag) isExistItem.msgBag).isExist) {
                                // Running doWork() again here shows the dialog again and queues
                                // the password update with the same mobile, password and code.
                                doWork = DoWork.COMMINT;
                                doWork();
                            } else {
                                tipMessage("请在登录界面点击注册");
                            }
                        }
                    }

                    @Override
                    public MessageBag get() {
                        return new User().isExists(mobile, password);
                    }
                };
                mHttpQueue.download(isExistItem);
                break;

            case VALIDATCODE:
                HttpItem submitItem = new HttpItem();
                submitItem.callback = new HttpCallback() {

                    @Override
                    public void update() {
                        updateProgressDialog();
                        if (!submitItem.msgBag.isOk) {
                            toastMessage(submitItem.msgBag.message);
                        } else {
                            // Each put is committed on its own: an empty string under the mobile
                            // number as key, then "mobile", then the AES-encrypted password. If
                            // encryption throws, the password entry is skipped but the login steps
                            // below still run.
                            sp.edit().putString(mobile, "").commit();
                            sp.edit().putString("mobile", mobile).commit();
                            try {
                                sp.edit().putString("password", AESEncryptor.encrypt(password)).commit();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            //设置“别名”
                            JPushInterface.setAliasAndTags(Register_ForgetPwd.this, String.valueOf(UserInfo.getUserID()), null);
                            // The chat password is the MD5 of the user ID followed by a fixed
                            // suffix; for ID 42 the hashed input is "42" plus that suffix.
                            login(Long.toString(UserInfo.getUserID()),
                                    Security.GetMD5Code((Long.toString(UserInfo.getUserID()) + "YOUR_CHAT_PASSWORD_SALT")));

                            // Removes the login screen by its full class name before finishing, so
                            // that screen is closed as well.
                            ActivityTaskManager.getInstance().removeActivity(BaseConfig.getPackageName() + ".activity.LoginActivity");
                            finish();
                        }
                    }

                    @Override
                    public MessageBag get() {
                        // Two requests in sequence: AddUser runs only if the code check succeeds;
                        // otherwise the check's bag is returned and update() shows its message.
                        MessageBag msgBag = new User().checkValidateCode(mobile, validateCode);
                        if (msgBag.isOk) {
                            msgBag = new User().AddUser(mobile, password, validateCode);
                        }
                        return msgBag;
                    }
                };
                mHttpQueue.download(submitItem);
                break;
        }
    }

    /**
     * While it runs, the get-code button is hidden and the remaining-seconds label shows; onFinish
     * reverses this.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnGetCode.setVisibility(View.VISIBLE);
            txtTimeLeft.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished 45600 gives 45600 / 1000 = 45, so the label reads "45秒重发验证码".
            txtTimeLeft.setText((millisUntilFinished / 1000) + "秒重发验证码");;
            btnGetCode.setVisibility(View.GONE);
            txtTimeLeft.setVisibility(View.VISIBLE);
        }
    }

    class SmsObserver extends ContentObserver {
        public SmsObserver(Context context, Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            String tmp;
            try {
                // Asks for unread messages (read = 0), newest first; only the first row is
                // examined.
                Cursor cursor = managedQuery(SMS_INBOX, new String[]{
                        "_id", "address", "body", "read"}, "read=?",
                        new String[]{"0"}, "date desc");
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (cursor.moveToFirst()) {
                        String smsbody = cursor.getString(cursor.getColumnIndex("body"));
                        String str = "：";
                        // The body must contain a full-width colon and the app name; the code is
                        // the first six characters after the last full-width colon, used only if
                        // they are all digits, e.g. "…：123456" fills "123456".
                        int idx = smsbody.indexOf(str);
                        if (idx != -1) {
                            if (smsbody.indexOf(getResources().getString(R.string.app_name)) != -1) {
                                tmp = smsbody.substring(smsbody.lastIndexOf("：") + 1);
                                // Fewer than six characters after the colon makes substring throw;
                                // the catch below absorbs it.
                                String re = tmp.substring(0, 6);
                                if (re.matches("[0-9]+")) {
                                    edtCode.setText(re);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Query failures and bodies too short for the six-character cut both end here with
                // only a stack trace.
                ex.printStackTrace();
            }
        }
    }
}
