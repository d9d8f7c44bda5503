/*
 * Common base for the app's activities. On create it records the screen size in pixels and
 * registers the activity with ActivityTaskManager under its class name. On destroy it dismisses
 * its custom dialogs and unregisters. It also offers toast and confirm helpers, and image display
 * options built from one shared default builder. showDialog keeps at most one dialog per id in a
 * SparseArray, so a new dialog with the same id replaces the old one.
 */
package com.syvatix.aphone.baseapp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.syvatix.aphone.baseapp.common.ActivityTaskManager;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;

public class BaseActivity extends Activity {
	protected Context context;
	/** 图片加载器, 创建时即可用 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built when the object is constructed, so it exists before onCreate.
	 * createImageLoaderInstance(true) rebuilds it with resetViewBeforeLoading switched on.
	 */
	protected DisplayImageOptions imageOptions = defaultOptions(false).build();
	/** 屏幕宽高(px) */
	protected int displayWidth;
	protected int displayHeight;
	/** 按id保存的自定义对话框 */
	private SparseArray<Dialog> customDialogs = new SparseArray<Dialog>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Read once in onCreate. showDialog sizes full-width dialogs from displayWidth.
		displayWidth = dm.widthPixels;
		displayHeight = dm.heightPixels;
		// Keyed by class name, so a second live instance of the same class replaces the first in
		// the registry. Whichever of them is destroyed first removes the shared entry.
		ActivityTaskManager.getInstance().putActivity(getClass().getName(), this);
	}

	@Override
	protected void onDestroy() {
		// Dismisses every dialog still held, so none stays open after the activity is destroyed.
		for (int i = 0; i < customDialogs.size(); i++) {
			customDialogs.valueAt(i).dismiss();
		}
		customDialogs.clear();
		ActivityTaskManager.getInstance().unregister(getClass().getName());
		super.onDestroy();
	}

	/** 子类执行网络任务 */
	public void doWork() {
	}

	/** 关闭页面 */
	public void back() {
		finish();
	}

	public void toastMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void tipMessage(String msg) {
		toastMessage(msg);
	}

	/** 显示请求返回的消息 */
	public void tipMessage(MessageBag bag) {
		toastMessage(bag.message);
	}

	/** 确认框, 确定时执行listener */
	public void tipConfirmMessage(String msg, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setMessage(msg).setPositiveButton("确定", listener).setNegativeButton("取消", null).show();
	}

	public void createImageLoaderInstance() {
		createImageLoaderInstance(false);
	}

	/**
	 * @param resetView 列表中复用的View在加载前先清空旧图
	 */
	public void createImageLoaderInstance(boolean resetView) {
		imageLoader = ImageLoader.getInstance();
		imageOptions = defaultOptions(resetView).build();
	}

	/** 大图(广告、头像列表) */
	public DisplayImageOptions getLargeOptions() {
		return defaultOptions(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	/** 圆角头像, 地址为空时显示默认头像 */
	public DisplayImageOptions getImageAvatarOptions(int radius) {
		return defaultOptions(true).displayer(new RoundedBitmapDisplayer(radius)).build();
	}

	public static DisplayImageOptions.Builder defaultOptions(boolean resetView) {
		// One grey placeholder serves for loading, an empty address and a failure. Every option
		// set built from here caches in memory and on disk and follows EXIF orientation.
		ColorDrawable holder = new ColorDrawable(0xffdddddd);
		return new DisplayImageOptions.Builder().showImageOnLoading(holder).showImageForEmptyUri(holder).showImageOnFail(holder)
				.resetViewBeforeLoading(resetView).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true);
	}

	public int dip2px(Context context, int dp) {
		// Rounds to the nearest pixel. At density 1.5, 10 dp gives 15.0 + 0.5 = 15.5, truncated to
		// 15. At density 2.75 it gives 27.5 + 0.5 = 28.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 按id显示自定义对话框, 同id的旧对话框先关闭
	 *
	 * @param height 高度(dp)
	 * @param margin 左右边距(dp)
	 * @param atTop 显示在顶部, 否则在底部
	 * @param fillWidth 宽度占满屏幕(减去边距)
	 */
	public void showDialog(int id, View view, int height, int margin, boolean cancelable, boolean cancelOutside, boolean atTop, boolean fillWidth) {
		// Closes and forgets any dialog already shown under this id before the new one is
		// registered.
		removeCustomDialog(id);
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(cancelOutside);
		Window window = dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		window.setGravity(atTop ? Gravity.TOP : Gravity.BOTTOM);
		// When fillWidth is set, the width is the screen width minus the margin on both sides;
		// otherwise it wraps the content. The height is always the given dp converted to pixels.
		// Example: displayWidth 1080 with a 16 dp margin at density 3 gives 1080 - 2 * 48 = 984
		// px.
		window.setLayout(fillWidth ? displayWidth - 2 * dip2px(this, margin) : ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(this, height));
		customDialogs.put(id, dialog);
		dialog.show();
	}

	public void removeCustomDialog(int id) {
		Dialog dialog = customDialogs.get(id);
		if (dialog != null) {
			dialog.dismiss();
			customDialogs.remove(id);
		}
	}
}
