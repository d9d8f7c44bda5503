/*
 * Builds the content of a wait dialog in code: a vertical LinearLayout with a ProgressBar above a
 * fixed wait message. Each createView call returns a new view tree and keeps nothing between
 * calls. The caller can reach the message through the id set on it, for example to change its
 * text.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_customprogressdialog {
	public View createView(Context context)
	{
		LinearLayout layout = new LinearLayout(context);
		// CENTER_HORIZONTAL, together with WRAP_CONTENT on both children, centres the spinner and
		// the message across the dialog's width.
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_out));
		layout.setOrientation(LinearLayout.VERTICAL);
		ProgressBar progresiconview = new ProgressBar(context);
		LinearLayout.LayoutParams progresiconviewlayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// Only the top margin is non-zero here, 10 dp, which spaces the spinner from the top edge.
		// The message below adds its own 15 dp top gap and 10 dp side and bottom margins.
		progresiconviewlayout.setMargins(ResLoader.getDim(0.0, "dp"),ResLoader.getDim(10.0, "dp"),ResLoader.getDim(0.0, "dp"),ResLoader.getDim(0.0, "dp"));
		layout.addView(progresiconview,progresiconviewlayout);
		TextView lblTitle = new TextView(context);
		lblTitle.setId(R.dimen.size_title);
		lblTitle.setTextColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.push_right_in));
		lblTitle.setText("请稍候");
		lblTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(20.0, "sp"));
		LinearLayout.LayoutParams lblTitlelayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		lblTitlelayout.setMargins(ResLoader.getDim(10.0, "dp"),ResLoader.getDim(15.0, "dp"),ResLoader.getDim(10.0, "dp"),ResLoader.getDim(10.0, "dp"));
		layout.addView(lblTitle,lblTitlelayout);

		return layout;
	}
}
