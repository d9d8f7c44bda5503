/*
 * Splash screen that posts a delayed jump to MainActivity and finishes itself; onDestroy removes
 * the jump if it is still pending.
 */
package com.syvatix.aphone.baseapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.syvatix.aphone.baseapp.R;

/**
 * 启动页: 稍候进入主页面
 */
public class WelcomeActivity extends BaseActivity {
	/**
	 * Delay in milliseconds before MainActivity starts.
	 */
	private static final int DELAY = 1500;
	private Handler handler = new Handler();
	private Runnable toMain = new Runnable() {
		@Override
		public void run() {
			startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
			// Finishing takes the splash off the back stack, so back from the main screen does not
			// return here.
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		handler.postDelayed(toMain, DELAY);
	}

	@Override
	protected void onDestroy() {
		// 启动页提前关闭时不再进入主页面
		handler.removeCallbacks(toMain);
		super.onDestroy();
	}
}
