package com.syvatix.aphone.baseapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 内含ScrollOverListView(setIsMaster)的ScrollView, 滚到底部时让列表加载更多
 */
public class AbScrollView extends ScrollView {
	private ScrollOverListView listView;

	public AbScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void SetListView(ScrollOverListView listView) {
		this.listView = listView;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		checkBottom();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// 内容不足一屏时也要加载更多
		checkBottom();
	}

	private void checkBottom() {
		if (listView != null && listView.onBottom != null && getChildCount() > 0
				&& getScrollY() + getHeight() >= getChildAt(0).getHeight()) {
			listView.onBottom.run();
		}
	}
}
