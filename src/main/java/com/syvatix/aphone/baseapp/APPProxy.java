/*
 * Application entry point. It stores the application context in a static field for static helpers
 * and configures the shared image loader once at process start. logout ends the chat session and
 * hides the main screen's unread badge.
 */
package com.syvatix.aphone.baseapp;

import android.app.Application;
import android.content.Context;

import com.easemob.chat.EMChatManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.syvatix.aphone.baseapp.activity.MainActivity;

public class APPProxy extends Application {
	/** 全局Context, UpYun等静态类使用 */
	public static Context ctx;

	@Override
	public void onCreate() {
		// Assigned before super.onCreate and before the image loader setup, which builds its
		// configuration from ctx.
		ctx = getApplicationContext();
		super.onCreate();
		// 图片加载器全局配置
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(ctx)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build());
	}

	/**
	 * 退出登录: 断开聊天并清除未读标记
	 */
	public static void logout() {
		EMChatManager.getInstance().logout();
		MainActivity.clearBadge();
	}
}
