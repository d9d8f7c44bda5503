/*
 * Wraps one trade query as a Runnable so it can be scheduled, sent through the owner's
 * sendRequest.
 */
package com.dorrafen.bankcard;

import com.dorrafen.micropay.util.SdkClient;

/**
 * Sends SmsPayDialog's next trade query.
 */
final class RetryQueryRunnable implements Runnable {
	private SmsPayDialog owner;

	RetryQueryRunnable(SmsPayDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.sendRequest(SdkClient.queryTradeInfo(owner.tradeInfo.tradeNo), true);
	}
}
