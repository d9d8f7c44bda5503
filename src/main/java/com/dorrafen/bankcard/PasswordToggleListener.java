/*
 * Shows a view in the owning SMS pay page while the checkbox is checked, and sets it GONE when the
 * checkbox is unchecked.
 */
package com.dorrafen.bankcard;

import android.view.View;
import android.widget.CompoundButton;

import com.syvatix.aphone.baseapp.R;

final class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {

	private SmsPayDialog owner;

	PasswordToggleListener(SmsPayDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {
		this.owner.findViewById(R.dimen.activity_vertical_margin).setVisibility(isChecked ? View.VISIBLE : View.GONE);
	}
}
