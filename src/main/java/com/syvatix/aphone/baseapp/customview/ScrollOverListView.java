package com.syvatix.aphone.baseapp.customview;

import android.content.Context;
import android.widget.ListView;

/**
 * PullDownView中的列表. setIsMaster后列表放在AbScrollView中: 显示全部行, 由外层滚动,
 * 滚到底部时外层调用onBottom加载更多
 */
public class ScrollOverListView extends ListView {
	boolean isMaster = false;
	/** 由PullDownView设置 */
	Runnable onBottom;

	public ScrollOverListView(Context context) {
		super(context);
	}

	public void setIsMaster() {
		isMaster = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (isMaster) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
