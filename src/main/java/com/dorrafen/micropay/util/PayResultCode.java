package com.dorrafen.micropay.util;

/**
 * Result codes YijiPayActivity returns to the host's onActivityResult. Leaving the payment before
 * a result gives Activity.RESULT_CANCELED.
 */
public class PayResultCode {
	/**
	 * Start at 1 (RESULT_FIRST_USER), so they never clash with RESULT_OK (-1) or RESULT_CANCELED
	 * (0).
	 */
	public static final int SUCCESS = 1;
	public static final int FAIL = 2;
	public static final int PROCESSING = 3;
}
