package com.syvatix.aphone.baseapp.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * 通用工具
 */
public class GeneralUtil {

	/**
	 * Shows the soft keyboard for the field once it is laid out.
	 */
	public void Upkeyboard(final EditText editText) {
		// The 300 ms delay gives the field time to be attached and laid out before focus and the
		// keyboard are requested.
		editText.postDelayed(new Runnable() {
			@Override
			public void run() {
				editText.requestFocus();
				InputMethodManager imm = (InputMethodManager) editText.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
			}
		}, 300);
	}

	/**
	 * Number for display without a trailing ".0" (12.0 -> "12"); NaN shows as "0".
	 */
	public static String doubleDeal(double value) {
		// At most two decimals: 3.14159 gives "3.14". DecimalFormat uses the default locale, so
		// the decimal mark can be a comma.
		return new DecimalFormat("0.##").format(Double.isNaN(value) ? 0 : value);
	}
}
