// Stand-in for the chat UI library's one-to-one chat screen (not served by any registry):
// a plain screen naming whom the chat is with, from the extras About_App passes
// ("userId", "realName", "photoUrl", "type").
package com.easemob.chatuidemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = getIntent().getStringExtra("realName");
		if (name == null) {
			name = getIntent().getStringExtra("userId");
		}
		TextView txt = new TextView(this);
		txt.setText("与" + name + "聊天");
		setContentView(txt);
	}
}
