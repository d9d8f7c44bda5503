package com.dorrafen.micropay.sdk.bean;

import java.io.Serializable;

/**
 * A card already bound to the user, handed over by the host in the launch Intent ("bindBank").
 */
public class CardBindInfo implements Serializable {
	public String bankName;
	public String cardType;
	public String bankAccountNo;
	/**
	 * Pages show only its first 3 and last 4 characters, so it must be at least 4 long.
	 */
	public String mobileNo;
}
