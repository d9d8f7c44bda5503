/*
 * Holds one queued request: its callback, its result bag, a running flag and a position. HttpQueue
 * fills msgBag from callback.get() and calls update() on the main thread only while isRuning is
 * true.
 */
package com.syvatix.aphone.baseapp.net;

import com.syvatix.aphone.baseapp.common.entity.MessageBag;

/**
 * URL队列子项目
 * 
 */
public class HttpItem {

	/**
	 * 请求项是否运行
	 */
	public boolean isRuning = true;
	
	/**请求返回的消息集合*/
	public MessageBag msgBag;
	
	/**请求回调*/
	public HttpCallback callback;
	
	/**在集合中的位置*/
	public int position;

	/**
	 * 请求队列接口
	 */
	public interface OnDownLoadListener {
		/**
		 * 网络请求开始时创建消息集合
		 * 
		 * @return 消息集合
		 */
		public MessageBag onStart();

		/**
		 * 成功后执行的操作
		 */
		public void onSuccess(MessageBag message);
	}

	
	public HttpItem() {
		
	}

	/**
	 * 清除资源
	 */
	public void disponse() {
		// HttpQueue runs this right after update(), which releases the callback and the result.
		this.callback = null;
		this.msgBag = null;
	}

}
