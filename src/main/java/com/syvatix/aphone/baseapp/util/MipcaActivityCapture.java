// Stands in for the camera QR-code scanner (a device): the scanned text is typed into edt_content,
// and btn_send returns it as RESULT_OK with extra "result", as the scanner did.
package com.syvatix.aphone.baseapp.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.BaseActivity;

public class MipcaActivityCapture extends BaseActivity {
	private EditText edtContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		edtContent = (EditText) findViewById(R.id.edt_content);
		findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty field still returns RESULT_OK with an empty "result". The caller has to
				// check the text.
				Intent intent = new Intent();
				intent.putExtra("result", edtContent.getText().toString());
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No result is set on this path.
				back();
			}
		});
	}
}
