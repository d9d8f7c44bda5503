/*
 * Maps codes to display text; any card type except DEBIT_CARD is named as credit.
 */
package com.dorrafen.micropay.activity;

/**
 * Display names the pages use.
 */
public class SDKApplication {
	public static String getCurrencySymbol(String currencyCode) {
		if (currencyCode == null || "CNY".equals(currencyCode)) {
			return "￥";
		}
		// Other codes show as the code plus a space, so EUR gives "EUR ".
		return "USD".equals(currencyCode) ? "$" : currencyCode + " ";
	}

	public static String getCardTypeName(String cardType) {
		return "DEBIT_CARD".equals(cardType) ? "储蓄卡" : "信用卡";
	}
}
