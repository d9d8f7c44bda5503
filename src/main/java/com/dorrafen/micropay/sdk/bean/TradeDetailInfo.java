package com.dorrafen.micropay.sdk.bean;

/**
 * The trade as queryTradeInfo answers it.
 */
public class TradeDetailInfo {
	/**
	 * Private with a getter; Gson fills it by field name all the same.
	 */
	private String resultCode;
	public String tradeNo;
	public String tradeStatus;
	/**
	 * A decimal string; BoundCardPayStep parses it with Double.valueOf.
	 */
	public String tradeAmount;
	public String sellerRealName;
	public String swapCurrency;
	public String swapAmount;
	/** 1.0 when no currency swap applies; the pages then hide the rate row. */
	public double rate = 1.0;

	public String getResultCode() {
		return resultCode;
	}
}
