/*
 * Shows the details of one 烤牌 record, chosen by the "id" intent extra: its points, prestige and
 * material fields. onCreate binds the views, reads the id and starts doWork, which queues one
 * request through Mine. On success, the reply's item replaces info and bindViewByInfo copies its
 * fields into the labels. On failure a tip is shown and the labels keep their layout text.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.model.mine.BrazeDetailsInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;

//烤牌详情
public class Braze_Details extends ThreadActivity
{
  //控件
  private ImageButton btnReturn;
  private TextView txtIntegral,txtPrestige;   //积分信息
  private TextView txtMaterielCode,txtFurnaceNumber,txtPackDate,txtPackTime;     //物料信息
  private TextView txtPackageNumber,txtStandard,txtOrderNumber,txtBigPackageWeight;  //物料信息
  private TextView txtRemark;

  //附属
  private String brazeId = "";
  private BrazeDetailsInfo info;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.braze_details);

    this.initView();
    this.initData();
    this.setListener();
  }

  private void initView()
  {
    btnReturn = (ImageButton)findViewById(R.id.btn_return);
    txtIntegral = (TextView)findViewById(R.id.txt_integral);
    txtPrestige = (TextView)findViewById(R.id.txt_prestige);
    txtMaterielCode = (TextView)findViewById(R.id.txt_materielcode);
    txtFurnaceNumber = (TextView)findViewById(R.id.txt_furnacenumber);
    txtPackDate = (TextView)findViewById(R.id.txt_packdate);
    txtPackTime = (TextView)findViewById(R.id.txt_packtime);
    txtPackageNumber = (TextView)findViewById(R.id.txt_packagenumber);
    txtStandard = (TextView)findViewById(R.id.txt_standard);
    txtOrderNumber = (TextView)findViewById(R.id.txt_ordernumber);
    txtBigPackageWeight = (TextView)findViewById(R.id.txt_bigpackageweight);
    txtRemark = (TextView)findViewById(R.id.txt_remark);

    mHttpQueue = HttpQueue.getInstance();
  }

  private void initData()
  {
    // getStringExtra returns null when the extra is absent, which replaces the "" default; the
    // value is passed as it is to getBrazeDetails.
    brazeId = this.getIntent().getStringExtra("id");

    // This empty object is only a placeholder; bindViewByInfo runs only after a successful reply
    // has replaced it.
    info = new BrazeDetailsInfo();


    this.doWork();

  }

  private void setListener()
  {
    btnReturn.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        Braze_Details.this.back();
      }
    });
  }

  @Override
  public void doWork()
  {
    showProgressDialog("...");

    HttpItem item = new HttpItem();
    item.callback = new HttpCallback()
    {
      @Override
      public void update()
      {
        updateProgressDialog();
        if(!item.msgBag.isOk)
        {
          tipMessage(item.msgBag);
        }
        else
        {
          // The detail object is carried in the reply's item field, unlike replies that are
          // themselves the data.
          info = (BrazeDetailsInfo)item.msgBag.item;
          bindViewByInfo();
        }
      }

      @Override
      public MessageBag get()
      {
        return Mine.getInstance().getBrazeDetails(brazeId);
      }
    };

    mHttpQueue.download(item);
  }

  private void bindViewByInfo()
  {
    // Fields are joined into strings, so a score of 120 is shown as "120分", and a null field would
    // appear as text.
    txtIntegral.setText(info.integral+"分");
    txtPrestige.setText(info.prestige+"分");
    txtMaterielCode.setText(info.materielCode);
    txtFurnaceNumber.setText(info.furnaceNumber);
    txtPackDate.setText(info.packDate);
    txtPackTime.setText(info.packTime);
    txtPackageNumber.setText(info.packageNumber);
    txtStandard.setText(info.standard);
    txtOrderNumber.setText(info.orderNumber);
    txtBigPackageWeight.setText(info.bigPackageWeight);
    txtRemark.setText(info.remark);
  }
}
