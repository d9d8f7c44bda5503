package com.dorrafen.micropay.sdk.bean;

/**
 * One supported bank (card bin) from querySupportBank; cardNo is set by the client.
 */
public class CardBinInfo {
	/**
	 * Compared against DEBIT_CARD; any other value is handled as credit.
	 */
	public String cardType;
	public String bankName;
	public String bankCode;
	public String smallIcon;
	public String singleMaxAmount;
	public String dailyMaxAmount;
	public String cardNo;
}
