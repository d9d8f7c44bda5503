/*
 * Main screen with three tabs built in code from TAB_NAMES. selectTab detaches the current tab's
 * fragment, attaches or adds the chosen one, then recolours both tab views. A static TextView on
 * the third tab shows the unread chat count plus UserInfo.getNoun() on each resume, and clearBadge
 * lets other classes hide it.
 */
package com.syvatix.aphone.baseapp.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.ui.ForumFragment;
import com.syvatix.aphone.baseapp.ui.MineFragment;
import com.syvatix.aphone.baseapp.ui.WelderIndexFragment;

/**
 * 主页面: 首页 / 论坛 / 我的 三个标签, 切换时像TabHost一样分离旧标签、挂上新标签, 标签页面每次重建
 */
public class MainActivity extends BaseActivity {
	private static final String[] TAB_NAMES = { "首页", "论坛", "我的" };
	private static final int COLOR_NORMAL = 0xff888888;

	/** "我的"标签上的未读数 */
	private static TextView txtUnread;

	/**
	 * One fragment instance per tab, kept for the activity's life; each index matches TAB_NAMES.
	 */
	private Fragment[] fragments = { new WelderIndexFragment(), new ForumFragment(), new MineFragment() };
	private View[] tabs = new View[TAB_NAMES.length];
	/**
	 * -1 means no tab is shown yet, so the first selectTab has nothing to detach.
	 */
	private int currentTab = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 标签页每次重新建立, 不恢复系统保存的Fragment
		super.onCreate(null);
		setContentView(R.layout.main_tab_layout);

		LinearLayout tabBar = (LinearLayout) findViewById(android.R.id.tabs);
		for (int i = 0; i < TAB_NAMES.length; i++) {
			final int index = i;
			// Inflated with attachToRoot false so the item gets layout params from tabBar; it is
			// added explicitly below.
			tabs[i] = getLayoutInflater().inflate(R.layout.tab_item_view, tabBar, false);
			((TextView) tabs[i].findViewById(R.id.textview)).setText(TAB_NAMES[i]);
			tabs[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectTab(index);
				}
			});
			tabBar.addView(tabs[i]);
			// Every tab starts grey; selectTab(0) below colours the first one.
			markTab(i, false);
		}
		// A static reference to this activity's view, used by clearBadge when it is called from
		// other classes.
		txtUnread = (TextView) tabs[2].findViewById(R.id.unread_msg_number);
		selectTab(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		int count = getUnreadMsgCountTotal();
		// A total of zero or less hides the badge rather than showing "0".
		if (count > 0) {
			txtUnread.setText(Integer.toString(count));
			txtUnread.setVisibility(View.VISIBLE);
		} else {
			clearBadge();
		}
	}

	private void selectTab(int index) {
		// Reselecting the tab already shown does nothing.
		if (index == currentTab) {
			return;
		}
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		if (currentTab >= 0) {
			ft.detach(fragments[currentTab]);
			markTab(currentTab, false);
		}
		// A fragment shown before was detached when it was left, so it is reattached; otherwise it
		// is added for the first time.
		if (fragments[index].isDetached()) {
			ft.attach(fragments[index]);
		} else {
			ft.add(R.id.realtabcontent, fragments[index]);
		}
		ft.commit();
		// 立即执行, 快速连点时不会重复添加
		getFragmentManager().executePendingTransactions();
		markTab(index, true);
		currentTab = index;
	}

	private void markTab(int index, boolean selected) {
		int color = selected ? getResources().getColor(R.color.green) : COLOR_NORMAL;
		((TextView) tabs[index].findViewById(R.id.textview)).setTextColor(color);
		tabs[index].findViewById(R.id.imageview).setBackgroundColor(color);
	}

	/** 聊天未读数加通知数 */
	public static int getUnreadMsgCountTotal() {
		return EMChatManager.getInstance().getUnreadMsgsCount() + UserInfo.getNoun();
	}

	/** 隐藏未读标记 */
	public static void clearBadge() {
		// Null until MainActivity.onCreate has run, so clearBadge called earlier (for example from
		// APPProxy.logout) does nothing.
		if (txtUnread != null) {
			txtUnread.setVisibility(View.GONE);
		}
	}
}
