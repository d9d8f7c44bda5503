/*
 * Input checks for mobile numbers, 6–12 character alphanumerics and length ranges. Null fails both
 * patterns but counts as length 0.
 */
package com.syvatix.aphone.baseapp.util;

/**
 * 输入校验
 */
public class Validater {

	/** 大陆手机号 */
	public static boolean isMobileNumber(String str) {
		// Exactly 11 digits: 1, then 3–9, then nine more, e.g. 13800138000.
		return str != null && str.matches("1[3-9]\\d{9}");
	}

	/** 6至12位数字和字母 */
	public static boolean isNumbersAndLetters(String str) {
		return str != null && str.matches("[0-9A-Za-z]{6,12}");
	}

	/** 长度不超过max */
	public static boolean isValidLength(String str, int max) {
		return isValidLength(str, 0, max);
	}

	/** 长度在min和max之间 */
	public static boolean isValidLength(String str, int min, int max) {
		int length = str == null ? 0 : str.length();
		return length >= min && length <= max;
	}
}
