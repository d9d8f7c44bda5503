/*
 * Base fragment that records the screen size in pixels when its view is created, and forwards
 * tips, image options, dp conversion and custom dialogs to the hosting BaseActivity. Every
 * forwarder goes through host(), so it works only while the fragment is attached to a
 * BaseActivity. onCreateView returns no view itself; subclasses build their own.
 */
package com.syvatix.aphone.baseapp.ui;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.syvatix.aphone.baseapp.activity.BaseActivity;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;

/**
 * 标签页基类, 对话框、提示和图片选项交给宿主BaseActivity
 */
public class BaseFragment extends Fragment {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * The non-large options are built once per fragment from the host's static defaults.
	 */
	protected DisplayImageOptions imageOptions = BaseActivity.defaultOptions(false).build();
	/** 屏幕宽高(px) */
	protected int displayWidth;
	protected int displayHeight;

	/**
	 * An override that skips super leaves displayWidth and displayHeight at 0.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		displayWidth = dm.widthPixels;
		displayHeight = dm.heightPixels;
		return null;
	}

	private BaseActivity host() {
		// A host that is not a BaseActivity throws ClassCastException here. A detached fragment
		// gets null, so the forwarder that called this then throws NullPointerException.
		return (BaseActivity) getActivity();
	}

	/** 子类执行网络任务 */
	public void doWork() {
	}

	public void tipMessage(String msg) {
		host().tipMessage(msg);
	}

	public void tipMessage(MessageBag bag) {
		host().tipMessage(bag);
	}

	public void createImageLoaderInstance() {
		imageLoader = ImageLoader.getInstance();
	}

	public DisplayImageOptions getLargeOptions() {
		return host().getLargeOptions();
	}

	public DisplayImageOptions getImageAvatarOptions(int radius) {
		return host().getImageAvatarOptions(radius);
	}

	public int dip2px(Context context, int dp) {
		return host().dip2px(context, dp);
	}

	public void showDialog(int id, View view, int height, int margin, boolean cancelable, boolean cancelOutside, boolean atTop, boolean fillWidth) {
		host().showDialog(id, view, height, margin, cancelable, cancelOutside, atTop, fillWidth);
	}

	public void removeCustomDialog(int id) {
		host().removeCustomDialog(id);
	}
}
