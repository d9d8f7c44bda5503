package com.syvatix.aphone.baseapp.customview;

/**
 * MyViewPaper翻页回调
 */
public interface OnViewChangeListener {
	void OnViewChange(int page);
}
