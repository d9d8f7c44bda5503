package com.syvatix.aphone.baseapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;

/**
 * 带下拉刷新(enablePullDown)和滚到底部自动加载更多(enableAutoFetchMore)的列表.
 * 加载更多只触发一次, 直到notifyDidDataLoad/notifyDidLoadMore/notifyDidRefresh报告结果;
 * isNoMore为true时不再加载. 列表中不加头部行, 只在末尾加一个加载提示行(pulldown_footer)
 */
public class PullDownView extends RefreshableView implements AbsListView.OnScrollListener {
	private ScrollOverListView listView;
	private TextView txtFooter;
	private OnPullDownListener listener;
	private boolean loadMoreEnabled = true;
	private boolean autoFetchMore = false;
	private int autoFetchIndex = 0;
	private boolean hasMore = false;
	private boolean loadingMore = false;

	public interface OnPullDownListener {
		void onRefresh();

		void onLoadMore();
	}

	public PullDownView(Context context, AttributeSet attrs) {
		super(context, attrs, R.layout.pulldown_header, R.id.pulldown_header_text, R.id.pulldown_header_date);
		pullEnabled = false;
		listView = new ScrollOverListView(context);
		View footer = LayoutInflater.from(context).inflate(R.layout.pulldown_footer, listView, false);
		txtFooter = (TextView) footer.findViewById(R.id.pulldown_footer_text);
		listView.addFooterView(footer, null, false);
		listView.setOnScrollListener(this);
		listView.onBottom = new Runnable() {
			@Override
			public void run() {
				fetchMore();
			}
		};
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		updateFooter();
	}

	public ScrollOverListView getListView() {
		return listView;
	}

	public void setOnPullDownListener(OnPullDownListener listener) {
		this.listener = listener;
	}

	public void enablePullDown(boolean enable) {
		pullEnabled = enable;
	}

	/**
	 * @param index 距列表末尾还有index行时开始加载
	 */
	public void enableAutoFetchMore(boolean enable, int index) {
		autoFetchMore = enable;
		autoFetchIndex = index;
	}

	public void enableLoadMore(boolean enable) {
		loadMoreEnabled = enable;
		updateFooter();
	}

	/** 首次加载完成 */
	public void notifyDidDataLoad(boolean isNoMore) {
		notifyDidLoadMore(isNoMore);
	}

	/** 下拉刷新完成 */
	public void notifyDidRefresh(boolean isNoMore) {
		finishRefresh();
		notifyDidLoadMore(isNoMore);
	}

	/** 加载更多完成 */
	public void notifyDidLoadMore(boolean isNoMore) {
		hasMore = !isNoMore;
		loadingMore = false;
		updateFooter();
	}

	@Override
	boolean isAtTop() {
		return listView.getFirstVisiblePosition() == 0 && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= 0);
	}

	@Override
	void onPullRefresh() {
		if (listener != null) {
			listener.onRefresh();
		}
	}

	private void fetchMore() {
		if (autoFetchMore && loadMoreEnabled && hasMore && !loadingMore && listener != null) {
			loadingMore = true;
			updateFooter();
			listener.onLoadMore();
		}
	}

	private void updateFooter() {
		txtFooter.setVisibility(loadMoreEnabled && hasMore ? View.VISIBLE : View.GONE);
		txtFooter.setText(loadingMore ? "正在加载..." : "上拉加载更多");
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 放在AbScrollView中时由外层判断是否到底
		if (!listView.isMaster && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - autoFetchIndex) {
			fetchMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
