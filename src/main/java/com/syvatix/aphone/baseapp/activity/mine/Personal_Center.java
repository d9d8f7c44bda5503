/*
 * Shows and edits the signed-in user's profile: name, sex, birthday, region, email, signature and
 * avatar. initData starts a LOAD through doWork, which queues an HttpItem; its get() fetches the
 * basic user info and its update() refreshes the views from UserInfo. Saving first runs checkData,
 * which validates the form and copies it into fields, then runs doWork in SAVE mode to send those
 * fields. doWork chooses its request from mDoWork, so that field must be set before each call.
 * Avatar picks return through onActivityResult, go through cropping, and end in setPicture, which
 * stores the path the next save sends.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.syvatix.aphone.baseapp.APPProxy;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.LocationActivity;
import com.syvatix.aphone.baseapp.activity.common.AddPhoto;
import com.syvatix.aphone.baseapp.activity.common.IPhotoActivity;
import com.syvatix.aphone.baseapp.activity.user.ModityPassword;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.dao.user.User;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.Validater;

/**
 * 个人中心
 */
public class Personal_Center extends LocationActivity implements IPhotoActivity {
	private RelativeLayout boxMycode, boxCertification, boxModifypassword;
	private TextView txtExit, txtCertStatus;
	private RadioButton radMan, radWoman;
	private TextView txtMan, txtWoman, txtBirth, txtRegion;
	private EditText edtName, edtEmail, edtSign;
	private ImageView imgAvatar;
	private Button btnSave;
	private ImageButton btnReturn;
	private int colorNormal, colorSelect;// 男女默认框颜色、选择框颜色，用于切换

	/**
	 * These are filled only by checkData, so a SAVE sends what the form held at the last
	 * successful check, not what it holds when the request runs.
	 */
	private String name, birth, region = "", email, sign, school;
	private boolean sex;
	/**
	 * Set only by setPicture, so a save without a newly picked photo sends an empty path.
	 */
	private String imgPath = "";
	private Activity mActivity;
	/**
	 * Request code whose RESULT_OK makes onActivityResult reload the profile.
	 */
	private static final int CERTAPPLY = 1;
	/**
	 * Preferences file from which logout removes the stored password.
	 */
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.personal_center);

		initView();
		initData();
		setListener();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		btnReturn = (ImageButton) findViewById(R.id.btn_return);
		txtExit = (TextView) findViewById(R.id.txt_exit);

		imgAvatar = (ImageView) findViewById(R.id.img_avatar);
		radMan = (RadioButton) findViewById(R.id.rad_man);
		radWoman = (RadioButton) findViewById(R.id.rad_woman);
		txtMan = (TextView) findViewById(R.id.txt_man);
		txtWoman = (TextView) findViewById(R.id.txt_woman);
		boxMycode = (RelativeLayout) findViewById(R.id.box_mycode);
		boxCertification = (RelativeLayout) findViewById(R.id.box_certification);
		boxModifypassword = (RelativeLayout) findViewById(R.id.box_modifypassword);
		txtCertStatus = (TextView) findViewById(R.id.txt_certificationstatus);
		edtName = (EditText) findViewById(R.id.edt_name);
		txtBirth = (TextView) findViewById(R.id.txt_birth);
		txtRegion = (TextView) findViewById(R.id.txt_region);
		edtEmail = (EditText) findViewById(R.id.edt_email);
		edtSign = (EditText) findViewById(R.id.edt_sign);
		btnSave = (Button) findViewById(R.id.btn_save);

		// The queue must exist before initData, because initData immediately queues the LOAD
		// request on it.
		mHttpQueue = HttpQueue.getInstance();
		createImageLoaderInstance();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		sp = getSharedPreferences("passwordFile", MODE_PRIVATE);
		// The colors are read before the LOAD starts, so setViewBySex has them when bindViewByInfo
		// runs.
		colorSelect = getResources().getColor(R.color.sex_select_color);
		colorNormal = getResources().getColor(R.color.sex_normal_color);

		mActivity = this;

		setWheelMin(3);
		initWheel();
		// mDoWork is set first because doWork switches on it to decide which request to build.
		mDoWork = DoWork.LOAD;
		doWork();
	}

	/**
	 * 点击事件触发
	 */
	private void setListener() {
		// 跳转到我的二维码
		boxMycode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent it = new Intent();
				it.setClass(Personal_Center.this, More_MyCode.class);
				startActivity(it);
			}
		});

		// 证件认证
		boxCertification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				UserInfo.getCertStatus();
			}
		});

		// 返回
		btnReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});

		// 退出
		txtExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				tipConfirmMessage("是否确认退出登录?", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						APPProxy.logout();
						// 将保存在本地的密码清除
						SharedPreferences.Editor editer = sp.edit();
						// commit writes synchronously, so the password is already removed when
						// back() leaves the screen.
						editer.remove("password");
						editer.commit();

						// 清除控制器里面的数据
						UserInfo.clear();

						JPushInterface.setAliasAndTags(getApplicationContext(), "", null);
						toastMessage("退出登录成功！");
						back();

					}
				});

			}
		});

		// 修改密码点击事件
		boxModifypassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Personal_Center.this, ModityPassword.class);
				intent.putExtra("isModity", true);
				startActivity(intent);
			}
		});

		// 用户头像
		imgAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AddPhoto.take(mActivity, true);
			}
		});

		// 性别
		radMan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setViewBySex(true);
			}
		});
		radWoman.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setViewBySex(false);
			}
		});

		// 出生日期
		txtBirth.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text is expected as yyyy-MM-dd, the format updateDateDisplay writes.
				// Anything shorter than 10 chars opens the picker at 1980-02-01, because month 1
				// is February in the picker's zero-based months. Otherwise "1992-03-15" gives year
				// 1992, month 2, day 15.
				String s = txtBirth.getText().toString();
				if (s.length() < 10) {
					mYear = 1980;
					mMonth = 1;
					mDay = 1;
				} else {
					// parseInt throws if the characters at these positions are not digits.
					mYear = Integer.parseInt(s.substring(0, 4));
					mMonth = Integer.parseInt(s.substring(5, 7)) - 1;
					mDay = Integer.parseInt(s.substring(8, 10));
				}
				DatePickerDialog dateDialog = new DatePickerDialog(mActivity, mDateSetListener, mYear, mMonth, mDay);
				dateDialog.show();
			}
		});

		// 所在区域
		txtRegion.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDistancePopupWindow(v);
			}
		});

		// 保存按钮
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// checkData both validates and captures the form, so SAVE runs only when it
				// returns true.
				if (checkData()) {
					mDoWork = DoWork.SAVE;
					doWork();
				}
			}
		});
	}

	// 将信息绑定到View
	private void bindViewByInfo() {
		// Every value comes from UserInfo, so this shows whatever UserInfo holds when the LOAD
		// callback fires.
		imageLoader.displayImage(UserInfo.getAvatar(), imgAvatar, getImageAvatarOptions(200));
		setViewBySex(UserInfo.getSex());
		edtName.setText(UserInfo.getRealName());
		txtBirth.setText(UserInfo.getBirthday());
		txtRegion.setText(UserInfo.getLocation());
		edtEmail.setText(UserInfo.getEmail());
		edtSign.setText(UserInfo.getSignature());
		txtCertStatus.setText(UserInfo.getCertInfo());
	}

	/**
	 * 设置性别框样式
	 * 
	 * @param isMan
	 */
	private void setViewBySex(boolean isMan) {
		// Both buttons are set explicitly to keep them exclusive, and the labels are recoloured to
		// match. checkData later reads the sex from radMan.isChecked().
		radMan.setChecked(isMan);
		radWoman.setChecked(!isMan);
		txtMan.setTextColor(isMan ? colorSelect : colorNormal);
		txtWoman.setTextColor(isMan ? colorNormal : colorSelect);
	}

	/**
	 * 检测填写的数据（主要是姓名和签名）
	 * 
	 * @return
	 */

	private boolean checkData() {

		name = edtName.getText().toString().trim();
		// The name is trimmed and must be 2 to 15 characters long. On failure a toast is shown and
		// control falls through to return false.
		if (!Validater.isValidLength(name, 2, 15)) {
			toastMessage("您的姓名不能低于2个字，不能超于15个字");
		} else {
			birth = txtBirth.getText().toString();
			region = txtRegion.getText().toString();
			email = edtEmail.getText().toString();
			sign = edtSign.getText().toString();
			// The signature is not trimmed and is checked only against the 140-character maximum.
			if (!Validater.isValidLength(sign, 140)) {
				toastMessage("你的签名不能超过140字");
				return false;
			}

			sex = radMan.isChecked();
			return true;
		}
		return false;
	}

	/**
	 * 回调函数
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only RESULT_OK results are handled, and super is called only in that case. Codes 21001
		// and 21002 go through cropping, and 21003 carries the cropped image.
		if (resultCode == RESULT_OK) {
			super.onActivityResult(requestCode, resultCode, data);
			switch (requestCode) {
			case CERTAPPLY:
				mDoWork = DoWork.LOAD;
				doWork();
				break;
			case 21001:
			case 21002:
				cropPhoto(data, requestCode);
				break;
			case 21003:
				setPicture(data);
				break;
			}
		}
	}

	@Override
	public void cropPhoto(Intent data, int requestCode) {
		AddPhoto.GetImage(mActivity, data, requestCode, 0);
	}

	@Override
	public void setPicture(Intent data) {
		// A null intent leaves the previously chosen imgPath and avatar unchanged.
		if (data != null) {
			imgPath = data.getStringExtra("imagePath");
			imageLoader.displayImage("file://" + imgPath, imgAvatar, getImageAvatarOptions(200));
		}
	}

	// 时间选择器；

	// 初始化时间
	private int mYear = 0;
	private int mMonth = 0;
	private int mDay = 0;

	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is ignored, so every managed dialog is a date picker for the current mYear,
		// mMonth and mDay.
		return new DatePickerDialog(mActivity, mDateSetListener, mYear, mMonth, mDay);
	}

	// 日期选择回调
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDateDisplay();
		}
	};

	/**
	 * 格式化日期
	 */
	private void updateDateDisplay() {
		// Pads month and day to two digits. For example, year 1992, mMonth 2 and day 5 give
		// "1992-03-05", which matches the positions the birthday click parses.
		this.txtBirth.setText(new StringBuilder().append(mYear).append("-").append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-")
				.append((mDay < 10) ? "0" + mDay : mDay));

	}

	/**
	 * 保存线程枚举、线程分类
	 */
	private enum DoWork {
		LOAD, SAVE;
	}

	private DoWork mDoWork;

	
	
	@Override
	public void doWork() {
		// The dao is created for each call and captured by whichever callback is built.
		final User dao_user = new User();
		// The dialog is shown for both modes, and each update() calls updateProgressDialog before
		// checking the result.
		showProgressDialog("处理进程中...");
		switch (mDoWork) {
		case LOAD:
			final HttpItem item_load = new HttpItem();
			item_load.callback = new HttpCallback() {
				@Override
				public void update() {
					updateProgressDialog();
					// On failure the server message is shown and the views keep their current
					// values.
					if (!item_load.msgBag.isOk) {
						tipMessage(item_load.msgBag);
					} else {
						bindViewByInfo();
					}
				}

				@Override
				public MessageBag get() {
					return dao_user.getBasicUserInfo(UserInfo.getUserID(), true);
				}
			};
			mHttpQueue.download(item_load);
			break;
		case SAVE:
			final HttpItem item_save = new HttpItem();
			item_save.callback = new HttpCallback() {

				@Override
				public void update() {
					updateProgressDialog();
					if (!item_save.msgBag.isOk) {
						tipMessage(item_save.msgBag);
					} else {
						toastMessage("保存个人信息成功");

					}
				}

				@Override
				public MessageBag get() {
					// Sends the fields captured by checkData together with imgPath from
					// setPicture.
					return dao_user.UpdateUserInfo(name, sex, imgPath, region, sign, birth, school, email);
				}
			};
			mHttpQueue.download(item_save);
			break;
		}
	}
}
