package com.syvatix.aphone.baseapp.net;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载队列处理逻辑
 * 
 */
public class HttpQueue extends Thread {

	private List<HttpItem> mNetHttpList = null;

	// 子线程写消息处理
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			HttpItem item = (HttpItem) msg.obj;

			// 判断加载是否已经取消
			if (item.isRuning) {
				item.callback.update();
				item.disponse();
			}
		};
	};

	/**
	 * 私有的构造函数
	 */
	private HttpQueue() {
		mNetHttpList = new ArrayList<HttpItem>();
	}

	/**
	 * 返回一个实例化的对象
	 * 
	 * @return HttpQueue 实例化的对象
	 */
	public static HttpQueue getInstance() {
		HttpQueue httpQueue = new HttpQueue();
		httpQueue.start();
		return httpQueue;
	}

	public List<HttpItem> getItems() {
		return this.mNetHttpList;
	}

	public int getItemCount() {
		return this.mNetHttpList.size();
	}

	/**
	 * 将新建的下载对象，增加到队列的末尾
	 * 
	 * @param mNetHttp
	 *            下载对象
	 */
	public void download(HttpItem mNetHttp) {
		addDownloadItem(mNetHttp);
	}

	/**
	 * 清除队列中之前的下载内容后，将新建的下载对象，增加到队列的末尾
	 * 
	 * @param mNetHttp
	 *            下载对象
	 */
	synchronized public void downloadBeforeClean(HttpItem mNetHttp) {
		this.mNetHttpList.clear();
		addDownloadItem(mNetHttp);
	}

	/**
	 * 增加一个下载对象到队列中
	 * 
	 * @param mNetHttp
	 *            下载对象
	 */
	synchronized private void addDownloadItem(HttpItem mNetHttp) {
		this.mNetHttpList.add(mNetHttp);
		// Wakes the worker blocked in wait() inside run().
		notify();
	}

	synchronized private boolean removeItem(HttpItem item) {
		return this.mNetHttpList.remove(item);
	}

	/**
	 * 清空队列
	 */
	synchronized public void clear() {
		this.mNetHttpList.clear();
	}

	@Override
	public void run() {
		while (true) {
			// 最靠前的项目元素 (read under the lock that adds and clears take)
			HttpItem item = null;
			synchronized (this) {
				if (this.mNetHttpList.size() > 0) {
					item = mNetHttpList.get(0);
				}
			}
			if (item != null) {
				// 项目是否存在
				if (item.callback != null) {
					// 开始加载
					item.msgBag = item.callback.get();

					// 请求失败时清空队列
					if (!item.msgBag.isOk) {
						// A failed request discards every pending item, including ones added after
						// it.
						clear();
					}

					// 加载完成后从队列中移除: this item, which a clean may already have removed
					removeItem(item);
					
					// Posts the item back to the handler's thread so update runs off the worker.
					Message msg = handler.obtainMessage();
					msg.obj = item;
					handler.sendMessage(msg);
				}
			} else {
				try {
					// Checked again under the lock, so an add made since the check above is not
					// missed.
					synchronized (this) {
						if (this.mNetHttpList.isEmpty()) {
							wait();
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
