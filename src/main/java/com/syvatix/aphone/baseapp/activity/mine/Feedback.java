/*
 * Collects feedback text, an optional mobile number and up to three photos, then sends them in one
 * request. Photos arrive through AddPhoto activity results: codes 21001 and 21002 go to cropPhoto,
 * and 21003 goes to setPicture, which shows the image and stores an AffixInfo. imgIndex records
 * which control started the pick: 0 means the add button, and 1 to 3 mean the shown slot at
 * position imgIndex-1, which is replaced or deleted. listAffix, imgCount and the visible slots are
 * kept aligned, so slot i always shows listAffix entry i.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.activity.common.AddPhoto;
import com.syvatix.aphone.baseapp.activity.common.IPhotoActivity;
import com.syvatix.aphone.baseapp.activity.common.IPhotoUpdatePage;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.StrUtil;
import com.syvatix.aphone.baseapp.util.Validater;

import java.util.ArrayList;
import java.util.List;

//意见反馈
public class Feedback extends ThreadActivity implements IPhotoActivity,IPhotoUpdatePage
{
  //控件
  private ImageButton btnReturn;
  private EditText edtContent;
  private ImageView imgAdd;
  private TextView txtHint;
  private EditText edtPhone;
  private ImageButton btnDelete;
  private TextView txtSubmit;
  /**
   * The photo limit of three used in loadImage and delPicture matches the length of this array.
   */
  private ImageView[] imgAffix=new ImageView[3];
  //variable
  private List<AffixInfo> listAffix;
  /**
   * Equals listAffix.size() after every add or delete; it decides whether the hint and the add
   * button are shown.
   */
  private int imgCount=0;
  /**
   * 0 means a new photo is being added; 1 to 3 is a one-based slot number.
   */
  private int imgIndex=0;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.feed_back);

    //初始化控件
    initView();
    //设置监听操作
    setListener();
    //初始化数据
    initData();
  }

  private void initView()
  {
    btnReturn = (ImageButton)findViewById(R.id.btn_return);
    edtContent = (EditText)findViewById(R.id.edt_content);
    imgAdd = (ImageView)findViewById(R.id.img_add);
    txtHint = (TextView)findViewById(R.id.txt_hint);
    edtPhone =(EditText)findViewById(R.id.edt_phoneno);
    btnDelete = (ImageButton)findViewById(R.id.btn_delete);
    txtSubmit = (TextView)findViewById(R.id.txt_submit);

    imgAffix[0]=(ImageView)findViewById(R.id.img_one);
    imgAffix[1]=(ImageView)findViewById(R.id.img_two);
    imgAffix[2]=(ImageView)findViewById(R.id.img_three);

    createImageLoaderInstance();
    mHttpQueue = HttpQueue.getInstance();
  }

  private void setListener()
  {
    btnReturn.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        Feedback.this.back();
      }
    });

    btnDelete.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        edtPhone.setText("");
      }
    });

    txtSubmit.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        //验证内容是否为空
        if(StrUtil.isEmpty(edtContent.getText().toString()))
        {
         Feedback.this.toastMessage("请填写您的意见！");
          return;
        }

        //验证手机号码是否为空及符合格式
        if(!StrUtil.isEmpty(edtPhone.getText().toString().trim()) && !Validater.isMobileNumber(edtPhone.getText().toString().trim()))
        {
          Feedback.this.toastMessage("请填写有效的手机号码");
          return;
        }

        Feedback.this.doWork();
      }
    });

    imgAdd.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        imgIndex=0;
        AddPhoto.take(Feedback.this,true);
      }
    });

    imgAffix[0].setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Tapping a slot does nothing while no photo has been added.
        if(imgCount>0)
        {
          imgIndex = 1;
          AddPhoto.take(Feedback.this,false);
        }
      }
    });

    imgAffix[1].setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if(imgCount>0)
        {
          imgIndex = 2;
          AddPhoto.take(Feedback.this,false);
        }
      }
    });

    imgAffix[2].setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if(imgCount>0)
        {
          imgIndex = 3;
          AddPhoto.take(Feedback.this,false);
        }
      }
    });
  }

  private void initData()
  {
    listAffix = new ArrayList<AffixInfo>();
  }

  //执行删除照片操作
  @Override
  public void delPicture()
  {
    // For example, with three photos and slot 1 deleted (imgIndex 1), entry 0 is removed, size
    // becomes 2, the loop copies slot 1's image to slot 0 and slot 2's to slot 1, and slot 2 is
    // hidden.
    int _index = imgIndex-1;
    this.listAffix.remove(_index);
    this.imgCount--;

    int size = listAffix.size();
    int i = imgIndex - 1;

    for(;i<size;i++)
    {
      Drawable da = imgAffix[i+1].getDrawable();
      imgAffix[i].setImageDrawable(da);
    }

    for(i=size;i<3;i++)
      imgAffix[i].setVisibility(View.GONE);

    // After any delete fewer than three photos remain, so the add button can always be shown
    // again.
    this.imgAdd.setVisibility(ImageView.VISIBLE);
    if(this.imgCount==0)
      this.txtHint.setVisibility(TextView.VISIBLE);
  }

  //裁切照片并显示
  @Override
  public void cropPhoto(Intent data, int requestCode)
  {
    AddPhoto.GetImage(this, data, requestCode,0);
  }

  //添加图片到页面显示并将实体添加到list
  @Override
  public void setPicture(Intent data)
  {
    // A null result leaves the page and the list unchanged.
    if(data!=null)
    {
      if (imgCount == 0)
        this.txtHint.setVisibility(TextView.GONE);

      loadImage(data);
    }
  }

  //从当前使用的索引开始 加载图片
  private void loadImage(Intent data)
  {
    int affixSize = this.listAffix.size();

    String imgPath = data.getStringExtra("imagePath");

    // Adding appends at position imgCount; for example, with 2 photos slot 2 is shown, imgCount
    // becomes 3 and the add button is hidden.
    if(imgIndex==0)
    {
      //当编辑的图片数量小于上传限制数时 添加图片到页面和实体
      if(affixSize<3)
      {
        listAffix.add(new AffixInfo(-1,imgPath));

        imgAffix[this.imgCount].setVisibility(ImageView.VISIBLE);
        imageLoader.displayImage("file://" + imgPath, imgAffix[this.imgCount], imageOptions);

        imgCount++;
        if(imgCount==3)
          imgAdd.setVisibility(ImageView.GONE);
      }
    }
    else
    {
      //当实体集合的大小不小于索引时，执行替换操作
      if(affixSize>=imgIndex)
      {
        listAffix.remove(imgIndex-1);
        listAffix.add(imgIndex-1,new AffixInfo(-1,imgPath));

        imageLoader.displayImage("file://" + imgPath, imgAffix[imgIndex-1], getLargeOptions());
      }
    }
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
          Feedback.this.toastMessage("意见反馈成功！");
          Feedback.this.back();
        }
      }

      @Override
      public MessageBag get()
      {
        // Sends the untrimmed phone text, which may be empty, together with every attached
        // AffixInfo.
        return Mine.getInstance().opinionFeedBack(edtPhone.getText().toString(),edtContent.getText().toString(),listAffix);
      }
    };
    mHttpQueue.download(item);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled or failed results are dropped before any photo handling.
    if (resultCode != Activity.RESULT_OK)
      return;

    switch (requestCode)
    {
      // Both the pick result and the crop result go to cropPhoto, which receives the request code
      // unchanged.
      case 21001://拍照或选择图片
      case 21002:   //裁剪图片
        this.cropPhoto(data,requestCode);
        break;
      case 21003://处理图片并加载页面
        this.setPicture(data);
        break;
    }
  }
}
