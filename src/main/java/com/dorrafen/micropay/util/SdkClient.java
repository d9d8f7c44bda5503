/*
 * Builds parameter maps for the payment gateway and finds the gateway address once from an app
 * asset. Each public builder passes its action name and alternating key/value strings to params.
 * params puts the action under "service" and skips any pair whose value is null. gateway(Context)
 * loads the properties asset on its first successful call and keeps the result in a static field
 * for later calls.
 */
package com.dorrafen.micropay.util;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

/**
 * Builds the gateway requests. Each map carries its action as "service"; null values are left out.
 */
public class SdkClient {
	/** Asset holding the gateway address ("gateway=http://..."). */
	public static final String SETTINGS = "dorrafen-pay.properties";
	/**
	 * Stays null until a load finds a "gateway" key. If the asset has no such key, it stays null
	 * and gateway() reads the asset again on the next call.
	 */
	private static String gateway;

	public static String gateway(Context context) {
		if (gateway == null) {
			try {
				InputStream in = context.getAssets().open(SETTINGS);
				Properties settings = new Properties();
				settings.load(in);
				in.close();
				gateway = settings.getProperty("gateway");
			} catch (Exception e) {
				// Any failure to open or parse the asset becomes an unchecked exception that
				// carries the asset name and the cause.
				throw new IllegalStateException("no gateway in assets/" + SETTINGS, e);
			}
		}
		return gateway;
	}

	public static HashMap<String, String> querySupportBank(String cardNo) {
		return params("querySupportBank", "cardNo", cardNo);
	}

	public static HashMap<String, String> getVerifyCode(String mobile, String tradeNo) {
		return params("getVerifyCode", "mobile", mobile, "tradeNo", tradeNo);
	}

	public static HashMap<String, String> validateBankCard(String cardNo, String certNo, String holderName, String cardType,
			String mobile, String cvv2, String validDate, String bankCode) {
		return params("validateBankCard", "cardNo", cardNo, "certNo", certNo, "holderName", holderName, "cardType", cardType,
				"mobile", mobile, "cvv2", cvv2, "validDate", validDate, "bankCode", bankCode);
	}

	public static HashMap<String, String> mobilePay(String tradeNo, String holderName, String mobile, String certNo,
			String cardNo, String bankCode, String cardType, String validDate, String cvv2, boolean openQuickPay,
			String password, String verifyCode) {
		return params("mobilePay", "tradeNo", tradeNo, "holderName", holderName, "mobile", mobile, "certNo", certNo,
				"cardNo", cardNo, "bankCode", bankCode, "cardType", cardType, "validDate", validDate, "cvv2", cvv2,
				"openQuickPay", String.valueOf(openQuickPay), "password", password, "verifyCode", verifyCode);
	}

	public static HashMap<String, String> queryTradeInfo(String tradeNo) {
		return params("queryTradeInfo", "tradeNo", tradeNo);
	}

	private static HashMap<String, String> params(String service, String... pairs) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("service", service);
		// pairs must hold an even number of strings, since an odd count makes pairs[i + 1] run
		// past the end. Example: params("queryTradeInfo", "tradeNo", null) yields only
		// {service=queryTradeInfo}.
		for (int i = 0; i < pairs.length; i += 2) {
			if (pairs[i + 1] != null) {
				params.put(pairs[i], pairs[i + 1]);
			}
		}
		return params;
	}
}
