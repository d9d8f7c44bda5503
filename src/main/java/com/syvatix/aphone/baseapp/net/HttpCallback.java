package com.syvatix.aphone.baseapp.net;

import com.syvatix.aphone.baseapp.common.entity.MessageBag;

/**
 * Callback of a queued request: get() runs on the queue's worker thread and must return a bag, update() runs on the
 * UI thread after it.
 */
public interface HttpCallback {

	/** 执行网络请求 */
	public MessageBag get();

	/** 请求完成后更新界面 */
	public void update();
}
