package com.syvatix.aphone.baseapp.util;

import android.content.res.Resources;

/**
 * Converts between dp and px, using the screen density.
 */
public class DensityUtil {

	/**
	 * Adding 0.5 rounds positive values to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5,
	 * which is 5px.
	 */
	public static int dip2px(float dpValue) {
		return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Uses the same rounding: 5px at density 1.5 is 3.33 + 0.5, which gives 3dp.
	 */
	public static int px2dip(float pxValue) {
		return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}
}
