package com.dorrafen.bankcard;

import com.dorrafen.micropay.sdk.bean.CardBinInfo;

import java.util.Comparator;

/**
 * Debit cards before credit cards; the server's order is kept within each kind.
 */
final class BankCardComparator implements Comparator<CardBinInfo> {
	@Override
	public final int compare(CardBinInfo a, CardBinInfo b) {
		// Ranks are only 0 or 1, so the subtraction cannot overflow; equal kinds compare as 0.
		return rank(a) - rank(b);
	}

	private static int rank(CardBinInfo card) {
		// Any other cardType, null included, ranks as credit.
		return "DEBIT_CARD".equals(card.cardType) ? 0 : 1;
	}
}
