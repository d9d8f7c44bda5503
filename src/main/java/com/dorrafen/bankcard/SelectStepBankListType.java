package com.dorrafen.bankcard;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The List&lt;CardBinInfo&gt; type for BankSelectStep's bank lookup.
 */
final class SelectStepBankListType extends TypeToken<List<CardBinInfo>> {
	SelectStepBankListType(BankSelectStep owner) {
	}

	final Type b() {
		return getType();
	}
}
