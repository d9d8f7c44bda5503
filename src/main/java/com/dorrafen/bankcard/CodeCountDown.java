package com.dorrafen.bankcard;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Keeps the get-code button disabled, showing the seconds left, until a new code may be asked for.
 */
final class CodeCountDown extends CountDownTimer {
	/**
	 * Disabled on each tick and enabled again only by onFinish.
	 */
	private Button button;

	CodeCountDown(SmsPayDialog owner, long millisInFuture, long interval) {
		// Counts down on the dialog's own get-code button.
		this(owner.getCodeButton, millisInFuture, interval);
	}

	CodeCountDown(Button button, long millisInFuture, long interval) {
		super(millisInFuture, interval);
		this.button = button;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		button.setEnabled(false);
		// Whole seconds rounded down: 59999 ms shows 59.
		button.setText(millisUntilFinished / 1000 + "秒后重新获取");
	}

	@Override
	public final void onFinish() {
		button.setEnabled(true);
		button.setText("\u3000\u83b7\u53d6\u9a8c\u8bc1\u7801\u3000 ");
	}
}
