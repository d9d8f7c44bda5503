package com.dorrafen.bankcard;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;

import java.util.List;

/**
 * The List&lt;CardBinInfo&gt; type for the bank list.
 */
final class BankListTypeToken extends TypeToken<List<CardBinInfo>> {
	BankListTypeToken(BankListDialog owner) {
	}
}
