package com.syvatix.aphone.baseapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 双指缩放的图片(1到4倍, 以手指中点为中心); 单击仍按普通点击处理
 */
public class TouchImageView extends ImageView {
	private ScaleGestureDetector scaleDetector;
	private float scale = 1f;
	private boolean scaled = false;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
				setPivotX(detector.getFocusX());
				setPivotY(detector.getFocusY());
				setScaleX(scale);
				setScaleY(scale);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		scaleDetector.onTouchEvent(ev);
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			scaled = false;
		} else if (ev.getPointerCount() > 1) {
			scaled = true;
		}
		if (scaled) {
			// 缩放手势不算点击
			if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
				ev.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(ev);
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
