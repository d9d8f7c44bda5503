package com.dorrafen.bankcard;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import com.dorrafen.micropay.sdk.YijiPayActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * When an SMS arrives, copies the first run of 4 to 8 digits of the newest message into the code
 * field, until the payment is sent. Without READ_SMS the user types the code.
 */
final class SmsObserver extends ContentObserver {
	private SmsPayDialog owner;
	private YijiPayActivity activity;
	private EditText codeInput;

	SmsObserver(SmsPayDialog owner, YijiPayActivity activity, Handler handler, EditText codeInput) {
		super(handler);
		this.owner = owner;
		this.activity = activity;
		this.codeInput = codeInput;
	}

	@Override
	public final void onChange(boolean selfChange) {
		// Once the payment is sent, later messages must not overwrite the code field.
		if (owner.payStarted) {
			return;
		}
		Cursor cursor = null;
		try {
			// Newest first; only the first row is read.
			cursor = activity.getContentResolver().query(Uri.parse("content://sms/inbox"), new String[] { "body" }, null, null,
					"date desc");
			if (cursor != null && cursor.moveToFirst()) {
				// E.g. "code 123456, valid 5 min" gives 123456; a longer run of digits gives its
				// first 8.
				Matcher code = Pattern.compile("\\d{4,8}").matcher(cursor.getString(0));
				if (code.find()) {
					codeInput.setText(code.group());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
