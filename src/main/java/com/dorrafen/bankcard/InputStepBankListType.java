package com.dorrafen.bankcard;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The List&lt;CardBinInfo&gt; type for BankCardInputStep's bank lookup.
 */
final class InputStepBankListType extends TypeToken<List<CardBinInfo>> {
	InputStepBankListType(BankCardInputStep owner) {
	}

	final Type b() {
		return getType();
	}
}
