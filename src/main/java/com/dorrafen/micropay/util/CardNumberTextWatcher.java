package com.dorrafen.micropay.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a card number in fours while it is typed ("6222 0200 1234").
 */
public class CardNumberTextWatcher implements TextWatcher {
	private EditText editText;

	public CardNumberTextWatcher(EditText editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Spaces are removed first, so an edit in the middle is regrouped from scratch, e.g.
		// "62220200" becomes "6222 0200".
		String digits = s.toString().replace(" ", "");
		StringBuilder grouped = new StringBuilder();
		for (int i = 0; i < digits.length(); i++) {
			// A space goes before every fourth character except the first.
			if (i > 0 && i % 4 == 0) {
				grouped.append(' ');
			}
			grouped.append(digits.charAt(i));
		}
		// Setting the text calls this watcher again; the second pass finds nothing to change.
		if (!grouped.toString().equals(s.toString())) {
			editText.setText(grouped);
			// The cursor moves to the end, even when the user was editing mid-number.
			editText.setSelection(grouped.length());
		}
	}
}
