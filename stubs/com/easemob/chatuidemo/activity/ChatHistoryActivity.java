// Stand-in for the chat UI library's conversation list (not served by any registry): a plain
// screen; no conversation is ever held, so it says there is none.
package com.easemob.chatuidemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatHistoryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView txt = new TextView(this);
		txt.setText("暂无聊天记录");
		setContentView(txt);
	}
}
