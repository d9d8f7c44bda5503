package com.syvatix.aphone.baseapp.common;

/**
 * 异常日志
 */
public class Log {

	/**
	 * Writes a caught exception to the system log; never throws.
	 */
	public static void write(Exception e) {
		try {
			// String.valueOf gives "null" for a null exception instead of throwing.
			android.util.Log.e("baseapp", String.valueOf(e), e);
		} catch (Throwable t) {
		}
	}
}
