/*
 * Handles push broadcasts: it reads the noud and noun counters from the push extras and saves them
 * in UserInfo while MainActivity is registered. When a notification is opened, it brings
 * MainActivity forward or starts WelcomeActivity. Whether the oldest registered activity is
 * MainActivity picks the launch flags.
 */
package com.syvatix.aphone.baseapp.service;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.syvatix.aphone.baseapp.activity.MainActivity;
import com.syvatix.aphone.baseapp.activity.WelcomeActivity;
import com.syvatix.aphone.baseapp.common.ActivityTaskManager;
import com.syvatix.aphone.baseapp.common.BaseConfig;
import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JGReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Bundle bundle = intent.getExtras();
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		// The stored values are the fallback when the extras cannot be parsed.
		int noun = UserInfo.getNoun();
		int noud = UserInfo.getNoud();
		try {
			JSONObject dataJson = new JSONObject(extras);
			noud = dataJson.getInt("noud");
			// On a missing extra or field the counters keep their stored values, and a bad "noud"
			// also leaves "noun" as it was.
			noun = dataJson.getInt("noun");
		} catch (Exception ex) {
			Log.write(ex);
		}

		// isFirst limits the check to the first map entry; isTop stays false when MainActivity is
		// not registered.
		boolean isFirst = true;
		boolean isTop = false;

		ActivityTaskManager activeManager = ActivityTaskManager.getInstance();
		// Activities are registered under their full class name; null means MainActivity is not
		// alive, and the counters are then not saved.
		MainActivity ac = (MainActivity) activeManager
				.getActivity(BaseConfig.getPackageName() + ".activity.MainActivity");
		if (ac != null) {
			UserInfo.setNoud(noud);
			UserInfo.setNoun(noun);

			HashMap<String, Activity> arrActivity = activeManager
					.getAllActivity();

			// The map keeps registration order, so the first activity checked here is the oldest
			// one still alive, the bottom of the stack.
			for (Iterator iterator = arrActivity.entrySet().iterator(); iterator
					.hasNext();) {
				Map.Entry<String, Activity> entry = (Map.Entry<String, Activity>) iterator
						.next();
				Activity act = entry.getValue();
				String acClassName = act.getLocalClassName();
				// 只检查第一个 Activity 是否为主界面
				if (isFirst) {
					// getLocalClassName drops the application package prefix, so MainActivity in
					// the activity subpackage reads as activity.MainActivity.
					if (acClassName.equals("activity.MainActivity")) {
						isTop = true;
					}
					isFirst = false;
				}

			}
		}
		// Other push actions only update the counters.
		if (JPushInterface.ACTION_NOTIFICATION_OPENED
				.equals(intent.getAction())) {
			if (ac != null) {
				// While the app is in front, nothing is launched.
				if (!isAppOnForeground(context)) {
					setForeground(context, ac, isTop);
				}
			} else {
				Intent i = new Intent(context, WelcomeActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 注意，必须添加这个标记，否则启动会失败
				context.startActivity(i);
			}
		}
	}

	public void setForeground(Context context, Activity ac, boolean isTop) {
		Intent it = new Intent(context, MainActivity.class);
		// With MainActivity at the bottom only NEW_TASK is set; otherwise SINGLE_TOP is added, so
		// an instance already on top is reused.
		if (isTop) {
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else {
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		// It is started through the Application context, which is not an activity and so needs
		// NEW_TASK.
		ac.getApplication().startActivity(it);
	}

	public boolean isAppOnForeground(Context context) {
		// 检查最近任务列表中的第一个任务是否属于本应用
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = context.getPackageName();

		// Asks for at most one task, the most recent one.
		List<ActivityManager.RecentTaskInfo> appTask = activityManager.getRecentTasks(1, 0);
		if (appTask == null) {
			return false;
		}
		// The base intent's text includes its component, so a task started from this package
		// matches.
		return appTask.get(0).baseIntent.toString().contains(packageName);
	}
}
