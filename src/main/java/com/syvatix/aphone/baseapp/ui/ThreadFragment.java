/*
 * Base fragment for screens that load data through the HttpQueue singleton. A single progress
 * dialog is shown while requests are queued and is dismissed once the queue is empty; cancelling
 * it stops and clears every queued item. HttpItemDownLoad wraps a listener in an HttpItem, so
 * subclasses only supply the fetch step and the success step.
 */
package com.syvatix.aphone.baseapp.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;

public class ThreadFragment extends BaseFragment {
	/**
	 * Built lazily on the first showProgressDialog call and reused afterwards.
	 */
	protected ProgressDialog progressDialog;
	protected HttpQueue mHttpQueue = null;

	private boolean showMsg = true;

	public void setShowMsg(boolean showMsg) {
		this.showMsg = showMsg;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Assigned before delegating, so subclasses can use the queue as soon as this call
		// returns.
		mHttpQueue = HttpQueue.getInstance();

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * 显示进度条对话框
	 * 
	 */
	public void showProgressDialog(String msg) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("请稍后...");
			// Back can cancel the dialog, which triggers the queue-clearing listener below; a
			// touch outside the dialog cannot.
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					// Cancelling the dialog marks each queued item as not running and then empties
					// the queue.
					if (mHttpQueue != null) {
						int count = mHttpQueue.getItemCount();
						if (count > 0) {
							for (int i = 0; i < count; i++) {
								HttpItem item = mHttpQueue.getItems().get(i);
								item.isRuning = false;
							}
						}

						mHttpQueue.clear();
					}
				}
			});

			Window window = progressDialog.getWindow();
			WindowManager.LayoutParams wl = window.getAttributes();
			// A dim amount of 0 leaves the screen behind the spinner undarkened.
			wl.dimAmount = 0f;
			window.setAttributes(wl);
			// With showMsg false, the dialog is built but not shown, on this and later calls.
			if (showMsg) {
				progressDialog.show();
			}

			progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		} else if (showMsg) {
			progressDialog.show();
		}
	}

	/**
	 * 更新进度条对话框
	 * 
	 */
	public void updateProgressDialog() {
		// Requires that showProgressDialog ran first, as both callers here ensure. With several
		// items queued, the dialog stays until the last one leaves the queue.
		if ((mHttpQueue != null) && (mHttpQueue.getItemCount() == 0)) {
			progressDialog.dismiss();
		}
	}

	protected void HttpItemDownLoad(final HttpItem.OnDownLoadListener listener) {
		HttpItemDownLoad(listener, false);
	}

	/**
	 * beforeClean chooses HttpQueue.downloadBeforeClean over download; the one-argument overload
	 * passes false.
	 */
	protected void HttpItemDownLoad(final HttpItem.OnDownLoadListener listener, boolean beforeClean) {
		showProgressDialog("请稍候...");

		HttpItem item = new HttpItem();
		item.callback = new HttpCallback() {

			@Override
			public void update() {
				updateProgressDialog();
				// On failure only tipMessage runs; the listener's onSuccess is never called.
				if (!item.msgBag.isOk) {
					tipMessage(item.msgBag);
				} else {
					// 设置数据
					listener.onSuccess(item.msgBag);
				}
			}

			@Override
			public MessageBag get() {
				return listener.onStart();
			}
		};

		if (beforeClean) {
			mHttpQueue.downloadBeforeClean(item);
		} else {
			mHttpQueue.download(item);
		}
	}

}
