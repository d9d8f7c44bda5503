package com.dorrafen.micropay.util;

import android.content.Context;
import android.content.Intent;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.page.PageRouter;

/**
 * Ends a payment: deliver() tells the host, finish() shows the result page.
 */
public class PayResultHelper {
	/** Broadcast (inside the host's package) with the extras PAY_RESULT and PAY_MONEY. */
	public static final String ACTION = "com.dorrafen.micropay.PAY_RESULT";
	/**
	 * Step number of the result page.
	 */
	public static final int RESULT_STEP = 7;
	/** The running payment activity; set by YijiPayActivity. */
	public static BaseActivity activity;

	public static void deliver(Context context) {
		// setPackage keeps the broadcast inside the host's own package.
		Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
		intent.putExtra("PAY_RESULT", (String) PayState.store.get("PAY_RESULT"));
		// A missing amount is sent as the text "null".
		intent.putExtra("PAY_MONEY", PayState.store.get("PAY_MONEY") + "");
		context.sendBroadcast(intent);
	}

	public static void finish() {
		// activity must already be set by YijiPayActivity.
		PageRouter.showStep(activity, RESULT_STEP);
	}
}
