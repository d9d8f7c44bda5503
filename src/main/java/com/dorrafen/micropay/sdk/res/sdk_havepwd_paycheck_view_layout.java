/*
 * Builds a payment check screen in code for a user who already has a password. It has a title bar
 * with a back button, then a scrolling form: a tip line, a verification code row with a request
 * button, a forgot-password link, a password row, a password tip, a bank card group for expiry
 * date and CVN2, and a submit button. Each row is built and filled before it is added to its
 * parent. The tree is returned with no listeners or data; the caller wires behaviour by finding
 * views through the ids set here.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_havepwd_paycheck_view_layout {
	public View createView(Context context) {
		// The outer RelativeLayout holds only clientview, which fills it. clientview stacks the
		// title bar above the scroll area.
		RelativeLayout mainlayout = new RelativeLayout(context);
		LinearLayout clientview = new LinearLayout(context);
		clientview.setBackgroundColor(ResLoader
				.getColor(R.anim.push_top_out));
		clientview.setOrientation(LinearLayout.VERTICAL);

		RelativeLayout titlebar = new RelativeLayout(context);
		titlebar.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.dialog_bottom_in));
		// Horizontal padding comes from a dimension resource and vertical padding is zero, so the
		// back button and title keep clear of the side edges only. Most rows below repeat this
		// padding pattern, which keeps their content on one shared left edge.
		titlebar.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(
				0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0,
				"dp"));
		ImageButton btnBack = new ImageButton(context);
		// This builder adds no listeners, so ids on the interactive views are what the caller uses
		// with findViewById to attach click and text handling. Changing an id here means changing
		// the lookup that relies on it.
		btnBack.setId(com.syvatix.aphone.baseapp.R.dimen.size_body);
		btnBack.setBackgroundDrawable(ResLoader
				.getDrawable(com.syvatix.aphone.baseapp.R.drawable.about));
		// The back button's width and height both come from ResLoader.getDim. The rules below pin
		// it to the left edge and centre it vertically in the bar. FIT_CENTER scales its image to
		// fit inside that box while keeping its aspect ratio.
		RelativeLayout.LayoutParams btnBacklayout = new RelativeLayout.LayoutParams(
				ResLoader.getDim(R.raw.beep),
				ResLoader.getDim(com.syvatix.aphone.baseapp.R.raw.com_ico_43));
		btnBacklayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		btnBacklayout.addRule(RelativeLayout.CENTER_VERTICAL);
		btnBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
		titlebar.addView(btnBack, btnBacklayout);
		TextView txtTitle = new TextView(context);
		txtTitle.setTextColor(Color.WHITE);
		txtTitle.setText("收银台-易极付");
		txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034135));
		RelativeLayout.LayoutParams titlelayout = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// CENTER_IN_PARENT centres the title across the whole bar, not just the space beside the
		// back button, so it stays in the middle whatever the button's width.
		titlelayout.addRule(RelativeLayout.CENTER_IN_PARENT);
		titlebar.addView(txtTitle, titlelayout);

		clientview
				.addView(
						titlebar,
						new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								ResLoader
										.getDim(R.raw.db_clean)));
		// The ScrollView takes a single child, viewcontent. All form rows go into that vertical
		// layout, so the whole form scrolls as one when it is taller than the visible area.
		ScrollView scrollviewcontent = new ScrollView(context);
		LinearLayout viewcontent = new LinearLayout(context);
		viewcontent.setOrientation(LinearLayout.VERTICAL);
		// Tip bar: a fixed-height strip that centres its content both ways. Its text is loaded
		// through ResLoader, and the id on lblBindTip lets the caller replace it.
		LinearLayout dvm_bind_tip = new LinearLayout(context);
		dvm_bind_tip.setGravity(Gravity.CENTER);
		dvm_bind_tip.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.slide_out_to_left));
		dvm_bind_tip.setOrientation(LinearLayout.HORIZONTAL);

		TextView lblBindTip = new TextView(context);
		lblBindTip
				.setId(com.syvatix.aphone.baseapp.R.dimen.size_body_dp);
		lblBindTip.setTextColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		lblBindTip
				.setText(ResLoader
						.getString(com.syvatix.aphone.baseapp.R.color.vlgrey));
		lblBindTip.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(
				0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0,
				"dp"));
		lblBindTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader
				.getDim(2131034136));
		dvm_bind_tip.addView(lblBindTip, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		viewcontent.addView(dvm_bind_tip, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034124)));

		// Dividers are plain Views with a background colour, full width and a 1 dp height. The
		// same construction is repeated between the rows below.
		View divider1 = new View(context);
		divider1.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		viewcontent.addView(divider1, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0,
						"dp")));

		// Verification code row: the field has width 0 with weight 1 while the button wraps its
		// text, so the field takes all the width the button leaves. With a 320 px inner width and
		// 110 px used by the button and its margin, the field gets 210 px. Both children use
		// MATCH_PARENT height, so they fill the row height set by the row's layout params.
		LinearLayout dvm_ll_yzm = new LinearLayout(context);
		dvm_ll_yzm.setOrientation(LinearLayout.HORIZONTAL);
		dvm_ll_yzm.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(
				0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0,
				"dp"));
		EditText txtphonecardCheckCode = new EditText(context);
		txtphonecardCheckCode
				.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
		txtphonecardCheckCode
				.setId(com.syvatix.aphone.baseapp.R.dimen.size_body_s);
		// IME_ACTION_NEXT shows a Next key on the soft keyboard so the user can move on after
		// typing the code. TYPE_CLASS_NUMBER asks for a numeric keyboard.
		txtphonecardCheckCode.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		txtphonecardCheckCode.setInputType(InputType.TYPE_CLASS_NUMBER);
		txtphonecardCheckCode.setBackgroundColor(ResLoader
				.getColor(R.anim.push_right_in));
		txtphonecardCheckCode
				.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
		// Only left padding is set, so the typed digits and the hint start a little in from the
		// edge while the field's background colour fills the whole cell.
		txtphonecardCheckCode.setPadding(ResLoader.getDim(2131034151), ResLoader
				.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader
				.getDim(0.0, "dp"));
		txtphonecardCheckCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034136));
		txtphonecardCheckCode.setHint("填写验证码");
		LinearLayout.LayoutParams txtphonecardCheckCodelayout = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.MATCH_PARENT);
		// setSingleLine keeps the code on one line, so Enter does not insert a line break.
		txtphonecardCheckCode.setSingleLine();
		txtphonecardCheckCodelayout.weight = 1f;

		dvm_ll_yzm.addView(txtphonecardCheckCode, txtphonecardCheckCodelayout);

		Button btnGetCheckCode = new Button(context);
		btnGetCheckCode
				.setId(com.syvatix.aphone.baseapp.R.dimen.size_body_sdp);
		btnGetCheckCode.setBackgroundColor(ResLoader
				.getColor(R.anim.slide_in_from_left));
		btnGetCheckCode.setTextColor(ResLoader
				.getColor(R.anim.push_right_in));
		btnGetCheckCode.setText("获取验证码");
		btnGetCheckCode.setPadding(ResLoader.getDim(10.0, "dp"), ResLoader
				.getDim(10.0, "dp"), ResLoader.getDim(10.0, "dp"), ResLoader
				.getDim(10.0, "dp"));
		btnGetCheckCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034136));
		LinearLayout.LayoutParams btnGetCheckCodelayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// A single line keeps the button label from wrapping when the row is narrow. The 10 dp
		// left margin below separates the button from the code field.
		btnGetCheckCode.setSingleLine();
		btnGetCheckCodelayout.setMargins(ResLoader.getDim(10.0, "dp"),
				ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(0.0, "dp"));
		dvm_ll_yzm.addView(btnGetCheckCode, btnGetCheckCodelayout);
		// The row's height and top margin come from dimension resources, so its height is fixed
		// regardless of its children's content.
		LinearLayout.LayoutParams dvm_ll_yzmlayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(2131034148));
		dvm_ll_yzmlayout.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader
				.getDim(2131034147), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0,
				"dp"));
		viewcontent.addView(dvm_ll_yzm, dvm_ll_yzmlayout);

		// The forgot-password entry is a TextView set up to act like a button. The null background
		// removes any frame, and RIGHT gravity with MATCH_PARENT width pushes the text to the
		// right edge. setClickable makes it accept taps once the caller attaches a listener.
		TextView btnGoForget = new TextView(context);
		btnGoForget.setGravity(Gravity.RIGHT);
		btnGoForget.setId(com.syvatix.aphone.baseapp.R.dimen.size_note);
		btnGoForget.setBackgroundDrawable(null);
		btnGoForget.setTextColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		btnGoForget.setText("忘记密码?");
		btnGoForget.setClickable(true);
		btnGoForget.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(
				0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0,
				"dp"));
		btnGoForget.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader
				.getDim(2131034136));
		LinearLayout.LayoutParams btnGoForgetlayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		btnGoForgetlayout.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader
				.getDim(2131034157), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034157));
		viewcontent.addView(btnGoForget, btnGoForgetlayout);

		View divider2 = new View(context);
		divider2.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		viewcontent.addView(divider2, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0,
						"dp")));

		// Password row: label and field both have zero width with weights 2 and 9, so the label
		// gets 2/11 of the width and the field 9/11. With a 330 px inner width, that is 60 px and
		// 270 px. The expiry and CVN2 rows use the same split, so their labels and fields line up
		// in columns.
		LinearLayout dvm_ll_password = new LinearLayout(context);
		dvm_ll_password.setGravity(Gravity.CENTER_VERTICAL);
		dvm_ll_password.setBackgroundColor(ResLoader
				.getColor(R.anim.push_right_in));
		dvm_ll_password.setOrientation(LinearLayout.HORIZONTAL);
		dvm_ll_password.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(
				0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
		TextView lblPwd = new TextView(context);
		lblPwd.setText("密码");
		lblPwd.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034136));
		LinearLayout.LayoutParams lblPwdlayout = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		lblPwdlayout.weight = 2f;

		dvm_ll_password.addView(lblPwd, lblPwdlayout);

		EditText txtPwdOne = new EditText(context);
		txtPwdOne.setId(com.syvatix.aphone.baseapp.R.dimen.size_note_dp);
		txtPwdOne.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		// Password input type, so the keyboard does not learn it; the transformation method
		// below masks the shown characters.
		txtPwdOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// A null background removes the EditText's default frame, so the field blends into the
		// row's background colour. The dividers above and below mark the row instead.
		txtPwdOne.setBackgroundDrawable(null);
		txtPwdOne.setTextColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
		txtPwdOne.setHintTextColor(ResLoader
				.getColor(R.anim.slide_out_to_right));
		txtPwdOne.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		txtPwdOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034136));
		txtPwdOne.setHint("请输入密码");
		LinearLayout.LayoutParams txtPwdOnelayout = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		txtPwdOnelayout.weight = 9f;

		dvm_ll_password.addView(txtPwdOne, txtPwdOnelayout);

		// Each labelled row gets full width and the same fixed height from one dimension resource.
		// This keeps the password, expiry and CVN2 rows at equal height.
		viewcontent.addView(dvm_ll_password,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader
								.getDim(2131034141)));

		View divider3 = new View(context);
		divider3.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		viewcontent.addView(divider3, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0,
						"dp")));
		// Password tip block: a vertical holder padded like the other rows. It holds one text
		// loaded through ResLoader, with equal top and bottom margins from a dimension resource.
		LinearLayout dvm_bindtip2 = new LinearLayout(context);
		dvm_bindtip2.setOrientation(LinearLayout.VERTICAL);
		dvm_bindtip2.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0,
				"dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
		TextView passwordTip = new TextView(context);
		passwordTip
				.setTextColor(ResLoader
						.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
		passwordTip
				.setText(ResLoader
						.getString(com.syvatix.aphone.baseapp.R.color.dgrey_end));
		passwordTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader
				.getDim(2131034137));
		LinearLayout.LayoutParams passwordTipLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		passwordTipLayout.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(
				2131034142), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034142));
		dvm_bindtip2.addView(passwordTip, passwordTipLayout);

		viewcontent.addView(dvm_bindtip2, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// Bank card group: the expiry and CVN2 rows and their dividers sit in one vertical
		// container with its own id, so the caller can treat them as one view through that id.
		LinearLayout dvm_bankcard_info = new LinearLayout(context);
		dvm_bankcard_info.setId(R.dimen.pulldown_headerview_height);
		dvm_bankcard_info.setOrientation(LinearLayout.VERTICAL);

		View divider4 = new View(context);
		divider4.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		dvm_bankcard_info.addView(divider4, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0,
						"dp")));

		LinearLayout dvm_ll_cartno = new LinearLayout(context);
		dvm_ll_cartno.setGravity(Gravity.CENTER_VERTICAL);
		dvm_ll_cartno.setBackgroundColor(ResLoader
				.getColor(R.anim.push_right_in));
		dvm_ll_cartno.setOrientation(LinearLayout.HORIZONTAL);
		dvm_ll_cartno.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(
				0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
		TextView lblCartno = new TextView(context);
		lblCartno.setText("有效期");
		lblCartno.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034136));
		LinearLayout.LayoutParams lblCartnolayout = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		lblCartnolayout.weight = 2f;

		dvm_ll_cartno.addView(lblCartno, lblCartnolayout);

		EditText txtcartno = new EditText(context);
		txtcartno.setKeyListener(DigitsKeyListener
				.getInstance("1234567890/"));
		// The hint below asks for the expiry date as four digits without the slash, so 03/13 is
		// entered as 0313. IME_ACTION_DONE shows a Done key rather than Next.
		txtcartno.setId(R.dimen.pulldown_move_deviation);
		txtcartno.setImeOptions(EditorInfo.IME_ACTION_DONE);
		txtcartno.setInputType(InputType.TYPE_CLASS_NUMBER);
		txtcartno.setBackgroundDrawable(null);
		txtcartno.setTextColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
		txtcartno
				.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
		txtcartno.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034136));
		txtcartno.setHint("卡正面有效期，如03/13就输入0313");
		LinearLayout.LayoutParams txtcartnolayout = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		txtcartnolayout.weight = 9f;

		dvm_ll_cartno.addView(txtcartno, txtcartnolayout);

		dvm_bankcard_info.addView(dvm_ll_cartno,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader
								.getDim(2131034141)));

		View divider5 = new View(context);
		divider5.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		dvm_bankcard_info.addView(divider5, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0,
						"dp")));

		LinearLayout dvm_cvn2_info = new LinearLayout(context);
		dvm_cvn2_info.setGravity(Gravity.CENTER_VERTICAL);
		dvm_cvn2_info.setBackgroundColor(ResLoader
				.getColor(R.anim.push_right_in));
		dvm_cvn2_info.setOrientation(LinearLayout.HORIZONTAL);
		dvm_cvn2_info.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0,
				"dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
		TextView lblCvn2 = new TextView(context);
		lblCvn2.setText("CVN2");
		lblCvn2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034136));
		LinearLayout.LayoutParams lblCvn2layout = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		lblCvn2layout.weight = 2f;

		dvm_cvn2_info.addView(lblCvn2, lblCvn2layout);

		EditText txtCvn2 = new EditText(context);
		// Per its hint, the CVN2 field expects the three or four digits from the back of the card.
		// Like the expiry field, it shows a Done key.
		txtCvn2.setKeyListener(DigitsKeyListener
				.getInstance("1234567890"));
		txtCvn2.setId(com.syvatix.aphone.baseapp.R.dimen.pulldown_auto_incremental);
		txtCvn2.setImeOptions(EditorInfo.IME_ACTION_DONE);
		txtCvn2.setInputType(InputType.TYPE_CLASS_NUMBER);
		txtCvn2.setBackgroundDrawable(null);
		txtCvn2.setTextColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
		txtCvn2.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
		txtCvn2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034136));
		txtCvn2.setHint("银行卡背面末三位或四位数字");
		LinearLayout.LayoutParams txtCvn2layout = new LinearLayout.LayoutParams(
				ResLoader.getDim(0.0, "dp"), LinearLayout.LayoutParams.WRAP_CONTENT);
		txtCvn2layout.weight = 9f;

		dvm_cvn2_info.addView(txtCvn2, txtCvn2layout);

		dvm_bankcard_info.addView(dvm_cvn2_info,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						ResLoader
								.getDim(2131034141)));

		View divider6 = new View(context);
		divider6.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		dvm_bankcard_info.addView(divider6, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0,
						"dp")));
		viewcontent
				.addView(dvm_bankcard_info,
						new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT));

		// Submit area: a padded vertical holder with one full-width button of fixed height. Its
		// top margin, from a dimension resource, separates it from the card group above.
		LinearLayout dv_submit_pay = new LinearLayout(context);
		dv_submit_pay.setOrientation(LinearLayout.VERTICAL);
		dv_submit_pay.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0,
				"dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
		Button btnSubmit = new Button(context);
		// The button's id is how the caller attaches its click action; its label reads as "next
		// step".
		btnSubmit.setId(com.syvatix.aphone.baseapp.R.dimen.padding_top);
		btnSubmit.setBackgroundColor(ResLoader
				.getColor(com.syvatix.aphone.baseapp.R.anim.push_top_out2));
		btnSubmit.setTextColor(ResLoader.getColor(R.anim.push_right_in));
		btnSubmit.setText("下一步");
		btnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034135));
		dv_submit_pay.addView(btnSubmit, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ResLoader.getDim(2131034129)));

		LinearLayout.LayoutParams dv_submit_paylayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		dv_submit_paylayout.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(
				2131034154), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
		viewcontent.addView(dv_submit_pay, dv_submit_paylayout);
		// viewcontent asks for MATCH_PARENT, but a ScrollView measures its child at the child's
		// natural height, so a form taller than the screen still scrolls.
		scrollviewcontent.addView(viewcontent, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		// The scroll area is clientview's last child and takes MATCH_PARENT height, so it fills
		// the space left under the fixed-height title bar.
		clientview.addView(scrollviewcontent,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT));
		mainlayout.addView(clientview, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		// The root is returned without being attached to any parent; the caller decides where to
		// place it.
		return mainlayout;
	}
}
