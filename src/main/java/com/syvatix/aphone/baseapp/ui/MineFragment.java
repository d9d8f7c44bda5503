/*
 * Shows the "mine" tab: the user's score, prestige, avatar, name, level and ranking, plus links to
 * the feature screens. On every resume it checks UserInfo's user ID. When logged in, it shows the
 * score boxes and fetches the profile through the shared HttpQueue in doWork, then fills the views
 * from the response. When logged out, it hides those boxes and shows a login prompt. The notice
 * badge lives in a static field so the static refreshNewsCount and clearBadge can update it from
 * other classes; it is set in initView and released in onDestroyView.
 */
package com.syvatix.aphone.baseapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chatuidemo.activity.ChatHistoryActivity;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.LoginActivity;
import com.syvatix.aphone.baseapp.activity.MainActivity;
import com.syvatix.aphone.baseapp.activity.mine.About_App;
import com.syvatix.aphone.baseapp.activity.mine.Feedback;
import com.syvatix.aphone.baseapp.activity.mine.Mine_Braze;
import com.syvatix.aphone.baseapp.activity.mine.My_Involvement;
import com.syvatix.aphone.baseapp.activity.mine.Personal_Center;
import com.syvatix.aphone.baseapp.activity.mine.Service_Agreement;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.model.user.UserBaseInfo;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.syvatix.aphone.baseapp.util.GeneralUtil;
import com.readystatesoftware.viewbadger.BadgeView;

/**
 * 我的宝宝Tab页面
 */
public class MineFragment extends ThreadFragment {

	private View view;
	private ImageButton btnNotice;// 提醒按钮

	private LinearLayout boxIntegral, boxPrestige;
	private TextView txtIntegral, txtPrestige;
	private ImageView imgAvatar;// 头像
	private LinearLayout boxUserInfo;
	private TextView txtUserName;
	private TextView txtUserLevel;
	private TextView txtUserRanking;
	private LinearLayout boxMine; // 我的宝宝
	private LinearLayout boxValue; // 我的声望
	private LinearLayout boxScore; // 我的积分
	private LinearLayout boxInvolvement; // 参与记录
	private LinearLayout boxStrategy;// 掌中宝典
	private LinearLayout boxCenter; // 个人中心
	private LinearLayout boxAbout; // 关于我们
	private LinearLayout boxFeedBack; // 意见反馈
	private Button btnExit; // 退出

	private Activity mActivity;

	/**
	 * Null before the first view is built and after onDestroyView, so both static badge methods
	 * check it before use.
	 */
	private static BadgeView badgeForNotice;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ThreadFragment's onCreateView sets mHttpQueue; its returned view is discarded in favour
		// of the inflated layout.
		super.onCreateView(inflater, container, savedInstanceState);
		// Prepares the imageLoader that initData and doWork use for the avatar.
		createImageLoaderInstance();
		view = inflater.inflate(R.layout.mine_fragment, null);
		initView();
		setListener();
		return view;
	}

	/** The view is gone, so the static badge lets go of it and its activity. */
	@Override
	public void onDestroyView() {
		badgeForNotice = null;
		super.onDestroyView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		btnNotice = (ImageButton) view.findViewById(R.id.btn_notice);
		// A new badge is attached to the notice button each time the view is built, replacing any
		// badge from an earlier view.
		badgeForNotice = new BadgeView(getActivity(), btnNotice);
		badgeForNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

		boxIntegral = (LinearLayout) view.findViewById(R.id.box_integral);
		boxPrestige = (LinearLayout) view.findViewById(R.id.box_prestige);
		txtIntegral = (TextView) view.findViewById(R.id.mine_txtscore);
		txtPrestige = (TextView) view.findViewById(R.id.mine_txtvalue);
		imgAvatar = (ImageView) view.findViewById(R.id.img_avatar);
		boxUserInfo = (LinearLayout) view.findViewById(R.id.box_userinfo);
		txtUserName = (TextView) view.findViewById(R.id.txt_username);
		txtUserLevel = (TextView) view.findViewById(R.id.txt_userlevel);
		txtUserRanking = (TextView) view.findViewById(R.id.txt_userranking);

		boxMine = (LinearLayout) view.findViewById(R.id.box_mine);
		boxValue = (LinearLayout) view.findViewById(R.id.box_value);
		boxScore = (LinearLayout) view.findViewById(R.id.box_score);
		boxInvolvement = (LinearLayout) view.findViewById(R.id.box_involvement);
		boxStrategy = (LinearLayout) view.findViewById(R.id.box_strategy);
		boxCenter = (LinearLayout) view.findViewById(R.id.box_center);
		boxAbout = (LinearLayout) view.findViewById(R.id.box_about);
		boxFeedBack = (LinearLayout) view.findViewById(R.id.box_feedback);
		btnExit = (Button) view.findViewById(R.id.btn_exit);
		// Cached for building some of the click intents; other listeners call getActivity() at
		// click time.
		mActivity = getActivity();
		// This is the same singleton ThreadFragment.onCreateView already assigned.
		mHttpQueue = HttpQueue.getInstance();
		this.createImageLoaderInstance();
	}

	private void initData() {
		// Runs on every resume, so the page reflects a login or logout made in another screen when
		// the user returns.
		// A user ID of 0 means nobody is logged in; every click handler below uses the same test
		// to send the user to LoginActivity instead.
		if (UserInfo.getUserID() != 0) {// 如果登陆
			loginStatus(true);
			doWork();
		} else {
			loginStatus(false);
			// Redraws the avatar with a null URL so a logged-out page does not keep the last
			// fetched avatar.
			imageLoader.displayImage(null, imgAvatar, getImageAvatarOptions(200));

		}
	}

	/**
	 * Logged in, the text fields are blanked and stay empty until doWork's response fills them.
	 * Logged out, clearBadge also resets the stored notice count to 0.
	 */
	private void loginStatus(boolean loggedIn) {
		if (loggedIn) {
			boxIntegral.setVisibility(View.VISIBLE);
			boxPrestige.setVisibility(View.VISIBLE);
			txtUserName.setText("");
			txtUserLevel.setText("");
			txtUserRanking.setText("");
			refreshNewsCount();
		} else {
			boxIntegral.setVisibility(View.GONE);
			boxPrestige.setVisibility(View.GONE);
			txtUserName.setText("点此登录");
			txtUserLevel.setText("");
			txtUserRanking.setText("");
			clearBadge();
		}
	}

	/**
	 * 添加点击事件
	 */
	private void setListener() {

		// 消息
		btnNotice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				} else {
					Intent it = new Intent();
					it.setClass(getActivity(), ChatHistoryActivity.class);
					startActivity(it);
				}
			}
		});

		// 我的宝宝
		boxMine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(mActivity, Mine_Braze.class);
					// The mine, prestige and score boxes all open Mine_Braze; the type extra (1, 2
					// or 3) is the only difference between them.
					intent.putExtra("type", 1);
					startActivity(intent);
				}
			}
		});

		// 我的个人信息
		boxUserInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}

			}
		});

		// 我的声望
		boxValue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(mActivity, Mine_Braze.class);
					intent.putExtra("type", 2);
					startActivity(intent);
				}
			}
		});

		// 我的积分
		boxScore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(mActivity, Mine_Braze.class);
					intent.putExtra("type", 3);
					startActivity(intent);
				}
			}
		});

		// 参与记录
		boxInvolvement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(mActivity, My_Involvement.class);
					startActivity(intent);
				}
			}
		});

		// 搜询宝典
		boxStrategy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, Service_Agreement.class);
				startActivity(intent);
			}
		});

		// 个人中心
		boxCenter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}

				else {
					Intent intent = new Intent(getActivity(), Personal_Center.class);
					startActivity(intent);
				}
			}
		});

		// 关于我们
		boxAbout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), About_App.class);
				startActivity(intent);
			}
		});

		// 意见反馈
		boxFeedBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(), Feedback.class);
					startActivity(intent);
				}
			}
		});

		// 头像
		imgAvatar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (UserInfo.getUserID() == 0) {
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		this.initData();
	}

	/**
	 * Static so other classes can call it without holding this fragment; it does nothing while no
	 * view exists. The badge shows "..." rather than a number. For example, with noun 0 and an
	 * unread total of 0, the badge is hidden and MainActivity's badge is cleared too. With noun 0
	 * and an unread total of 5, or with any nonzero noun, the badge shows "...".
	 */
	public static void refreshNewsCount() {
		if (badgeForNotice != null) {
			if (UserInfo.getNoun() == 0)
			{
				if (MainActivity.getUnreadMsgCountTotal() == 0) {
					badgeForNotice.setText("");
					badgeForNotice.hide();
					MainActivity.clearBadge();
				} else {
					badgeForNotice.setText("...");
					badgeForNotice.show();
				}

			} else {
				badgeForNotice.setText("...");
				badgeForNotice.show();
			}
		}
	}

	/**
	 * The stored noun count is zeroed even when no view exists; MainActivity's badge is not
	 * touched here.
	 */
	public static void clearBadge() {
		UserInfo.setNoun(0);
		if (badgeForNotice != null) {
			badgeForNotice.setText("");
			badgeForNotice.hide();
		}
	}

	@Override
	public void doWork() {
		showProgressDialog("...");
		HttpItem item = new HttpItem();
		item.callback = new HttpCallback() {
			@Override
			public void update() {
				// Runs before the result check, so the dialog is dismissed once the queue is empty
				// whether the request failed or succeeded.
				updateProgressDialog();
				if (!item.msgBag.isOk) {
					tipMessage(item.msgBag);
				} else {
					// 设置数据
					UserBaseInfo mine = (UserBaseInfo) item.msgBag.item;
					txtIntegral.setText(GeneralUtil.doubleDeal(mine.integral));
					txtPrestige.setText(GeneralUtil.doubleDeal(mine.prestige));
					imageLoader.displayImage(mine.upyunUrl, imgAvatar, getImageAvatarOptions(200));
					txtUserName.setText(mine.realName);
					txtUserLevel.setText("江湖绰号:" + mine.stationName);
					// Only the formatted rank sits inside the font tag, so Html.fromHtml colours
					// just the number and not the words around it.
					String rankStr = "江湖排名第" + "<font color='#FF5000'>" + GeneralUtil.doubleDeal(mine.rank) + "</font>" + "名";
					txtUserRanking.setText(Html.fromHtml(rankStr));
				}
			}

			@Override
			public MessageBag get() {
				return Mine.getInstance().getUserInfo();
			}
		};
		super.mHttpQueue.download(item);
	}

}
