package com.dorrafen.micropay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import com.dorrafen.page.BaseStepPage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hosts the payment pages: content shows the top of pages (the back stack); steps keeps one page
 * per step number. Both are run by PageRouter.
 */
public class BaseActivity extends Activity {
	public FrameLayout content;
	public final ArrayList<BaseStepPage> pages = new ArrayList<BaseStepPage>();
	/**
	 * One page per step number, reused when that step is shown again.
	 */
	public final HashMap<Integer, BaseStepPage> steps = new HashMap<Integer, BaseStepPage>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which is when Android stops accepting window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		content = new FrameLayout(this);
		setContentView(content);
	}

	public BaseStepPage currentPage() {
		// Null while no page is shown.
		return pages.isEmpty() ? null : pages.get(pages.size() - 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the top page is told; resultCode is not passed on.
		if (currentPage() != null) {
			currentPage().onActivityResult(requestCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// A shown page decides what back does; with none the activity closes normally.
		if (currentPage() != null) {
			currentPage().onBack();
		} else {
			super.onBackPressed();
		}
	}
}
