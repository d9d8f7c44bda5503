/*
 * Shows the app's name and installed version, checks the server for a newer version, and loads the
 * customer-service phone, working hours and chat account. onCreate binds the views, fills in the
 * local labels, starts doWork and then attaches the click handlers. doWork queues two requests on
 * the shared HttpQueue, and each callback updates the screen. The type field decides what a
 * version reply means: 1 only shows or hides the newest marker, while 2 (set by tapping the
 * version row) reports that the app is up to date or starts UpdateManagerOfAbout. The bag field
 * stays null until the service-phone reply succeeds.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chatuidemo.activity.ChatActivity;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.common.BaseConfig;
import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.UpdateManagerOfAbout;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.SoftUpdateInfo;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.dao.common.Base;
import com.syvatix.aphone.baseapp.model.user.msgEntity.ServicePhoneBag;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;

//版本信息
public class About_App extends ThreadActivity
{
  //控件
  private ImageButton btnReturn;
  private TextView txtAppName;
  private LinearLayout boxVersion;
  private TextView txtVersion,txtNewest;
  private LinearLayout boxAgreement,boxIntroduction;
  private RelativeLayout boxKefu;
  private TextView txtPhoneNumber,txtWorktime;

  //附属
  private ServicePhoneBag bag;

  /**
   * A failed version reply leaves this at 2, because only the success branch of the version
   * callback sets it back to 1.
   */
  private int type=1;   //1:获取版本信息 2:版本更新


  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about_app);
    initView();
    initData();
    setListener();

  }

  private void initView()
  {
    btnReturn = (ImageButton)findViewById(R.id.btn_return);
    txtAppName = (TextView)findViewById(R.id.txt_appname);
    boxVersion = (LinearLayout)findViewById(R.id.box_version);
    txtVersion = (TextView)findViewById(R.id.txt_version);
    txtNewest = (TextView)findViewById(R.id.txt_newest);
    boxAgreement = (LinearLayout)findViewById(R.id.box_agreement);
    boxIntroduction = (LinearLayout)findViewById(R.id.box_introduction);
    boxKefu = (RelativeLayout)findViewById(R.id.box_appkefu);
    txtPhoneNumber = (TextView)findViewById(R.id.txt_phonenum);
    txtWorktime = (TextView)findViewById(R.id.txt_time);

    mHttpQueue = HttpQueue.getInstance();
  }

  private void initData()
  {
    try
    {
    // Reads the package info of this app's own package; a lookup failure is caught below and only
    // logged, so the version label keeps its layout text.
    PackageInfo pi = this.getPackageManager().getPackageInfo(getPackageName(),0);
    // For example, versionName "2.3" is shown as "版本2.3".
    txtVersion.setText("版本"+pi.versionName);
    }catch(Exception e)
    {
      Log.write(e);
    }
    txtAppName.setText(this.getString(R.string.app_name)+"android版");
    mHttpQueue = HttpQueue.getInstance();
    this.doWork();
  }

  private void setListener()
  {
    btnReturn.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        About_App.this.back();
      }
    });

    boxIntroduction.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        Intent intent = new Intent(About_App.this, App_Introduction.class);
        startActivity(intent);
      }
    });

    boxAgreement.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        Intent intent = new Intent(About_App.this, Service_Agreement.class);
        intent.putExtra("isAgreement", true);
        startActivity(intent);
      }
    });

    boxVersion.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Set before doWork so the version callback treats this reply as a manual check rather
        // than the silent check made on open.
        type=2;
        About_App.this.doWork();
      }
    });

    boxKefu.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // A user ID of 0 means no one is logged in, so the chat opens only for a logged-in user,
        // and only once the service-phone request has succeeded and set bag.
        if (UserInfo.getUserID()==0)
        {
          Intent intent = new Intent(About_App.this, LoginActivity.class);
          startActivity(intent);
        }else if (bag!=null)
        {
          Intent intent = new Intent(About_App.this, ChatActivity.class);
          // The chat target is the service account's numeric id converted to a string, under the
          // fixed display name "在线客服".
          intent.putExtra("userId", Long.toString(bag.serviceUserId));
          intent.putExtra("realName", "在线客服");
          intent.putExtra("photoUrl", bag.servicePhotoUrl);
          intent.putExtra("type", 1);
          startActivity(intent);
        }
      }
    });

    txtPhoneNumber.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // Opens the dialer with the number filled in rather than calling directly, so no call
        // permission is used. There is no number until the service-phone reply arrives.
        if (bag==null)
          return;
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+bag.servicePhone));
        startActivity(intent);
      }
    });
  }

  @Override
  public void doWork()
  {

    // One dialog covers both queued requests, and each of the two callbacks calls
    // updateProgressDialog when its reply arrives.
    showProgressDialog("...");

    HttpItem item = new HttpItem();
    item.callback = new HttpCallback()
    {
      @Override
      public void update()
      {
        updateProgressDialog();
        // On failure only a tip is shown, and type is left unchanged.
        if(!item.msgBag.isOk)
        {
          tipMessage(item.msgBag);
        }
        else
        {
          if(type==1)
          {
            // A non-zero status is treated as "a newer version exists" and reveals the newest
            // marker; a zero status hides it.
            if(SoftUpdateInfo.getStatus()!=0)
              txtNewest.setVisibility(View.VISIBLE);
            else
              txtNewest.setVisibility(View.GONE);
          }
          else
          {
            // Reset first so that later version replies are handled as the silent check again.
            type=1;
            if(SoftUpdateInfo.getStatus()==0)
              toastMessage("已经是最新版本了");
            else
            {
              // The download address is built by plain concatenation: the download value from
              // SoftUpdateInfo followed by the url_apk_download string resource.
              UpdateManagerOfAbout update = new UpdateManagerOfAbout(About_App.this,SoftUpdateInfo.getStatus(),SoftUpdateInfo.getDescription(),SoftUpdateInfo.getSequence(),SoftUpdateInfo.getDownload()+getString(R.string.url_apk_download));
              update.checkUpdate();
            }
          }
        }
      }

      @Override
      public MessageBag get()
      {
        // Sends the installed version code taken from BaseConfig; the SoftUpdateInfo values read
        // in update() are what the callback then uses.
        return new Base().versionCheck(BaseConfig.getVersionCode(),0);
      }
    };

    HttpItem item2= new HttpItem();
    item2.callback = new HttpCallback()
    {
      @Override
      public void update()
      {
        updateProgressDialog();
        if(!item2.msgBag.isOk)
        {
          tipMessage(item2.msgBag);
        }
        else
        {
          // Here the reply object itself is the ServicePhoneBag, not a value held inside it, so
          // the whole msgBag is cast.
          bag  = (ServicePhoneBag)item2.msgBag;
          txtPhoneNumber.setText(bag.servicePhone);
          txtWorktime.setText(bag.serviceTime);
        }
      }

      @Override
      public MessageBag get()
      {
        return new Base().getServicPhone();
      }
    };

    // Both requests go on the same queue one after the other, and every doWork call, including a
    // tap on the version row, sends both again.
    mHttpQueue.download(item);
    mHttpQueue.download(item2);

  }
}
