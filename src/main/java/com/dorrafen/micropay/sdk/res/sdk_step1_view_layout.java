package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_step1_view_layout {

	/**
	 * Each call builds a fresh, independent tree from the given context and hands back the
	 * unattached root; nothing is cached, so two calls give two separate screens whose ids repeat.
	 */
	public View createView(Context context) {
		RelativeLayout layout = new RelativeLayout(context);
		layout.setBackgroundColor(ResLoader.getColor(R.anim.push_top_out));
		LinearLayout layout1 = new LinearLayout(context);
		// Rows stack in the order they are added. Reordering addView calls below reorders the screen.
		layout1.setOrientation(LinearLayout.VERTICAL);

		// title bar
		RelativeLayout layout2 = new RelativeLayout(context);
		layout2.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.dialog_bottom_in));
		// The same ResLoader dimension supplies the left and right inset of the title bar, order
		// panel, card row and bank row, and the next button's side margins, so all their edges
		// line up; changing that one lookup moves them together.
		layout2.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123),
				ResLoader.getDim(0.0, "dp"));
		ImageButton button = new ImageButton(context);
		// The id is the only handle outside code has on this image button, since no click listener
		// is set here.
		button.setId(com.syvatix.aphone.baseapp.R.dimen.size_body);
		button.setBackgroundDrawable(ResLoader.getDrawable(com.syvatix.aphone.baseapp.R.drawable.about));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ResLoader.getDim(R.raw.beep),
				ResLoader.getDim(com.syvatix.aphone.baseapp.R.raw.com_ico_43));
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		// FIT_CENTER scales the drawable to fit inside the button's fixed width and height while
		// keeping its aspect ratio, centring any leftover space.
		button.setScaleType(ImageView.ScaleType.FIT_CENTER);
		layout2.addView(button, params);
		TextView view = new TextView(context);
		view.setTextColor(Color.WHITE);
		view.setText("收银台-易极付");
		// The resolved dimension is treated as a dp count, not as pixels.
		view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The title stays centred whatever width the button takes.
		params1.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout2.addView(view, params1);
		// The bar spans the full width, but its height comes from a fixed lookup, so a larger
		// title font is not given more room.
		layout1.addView(layout2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.raw.db_clean)));

		// order panel
		LinearLayout layout3 = new LinearLayout(context);
		// The order info and the amount sit side by side, centred in the fixed-height panel.
		layout3.setGravity(Gravity.CENTER_VERTICAL);
		// The panel's id lets outside code reach the whole order block, for example to hide or
		// restyle it at once.
		layout3.setId(com.syvatix.aphone.baseapp.R.dimen.item_height);
		layout3.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_out_to_left));
		layout3.setOrientation(LinearLayout.HORIZONTAL);
		layout3.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123),
				ResLoader.getDim(0.0, "dp"));
		LinearLayout layout4 = new LinearLayout(context);
		layout4.setOrientation(LinearLayout.VERTICAL);
		TextView view1 = new TextView(context);
		view1.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_xxl);
		view1.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		view1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// With a single line and middle ellipsizing, a text too long for the column keeps its
		// start and end, so a value like ABCDEFGHIJKL might show as ABCD…IJKL.
		view1.setSingleLine();
		view1.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		layout4.addView(view1, params2);
		LinearLayout layout5 = new LinearLayout(context);
		layout5.setOrientation(LinearLayout.HORIZONTAL);
		TextView view2 = new TextView(context);
		view2.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		view2.setText("订单号:");
		view2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
		layout5.addView(view2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView view3 = new TextView(context);
		// The order number value sits beside its fixed label in the same horizontal row and, like
		// the line above, is cut in the middle when too long.
		view3.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_l);
		view3.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		view3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		view3.setSingleLine();
		view3.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		layout5.addView(view3, params3);
		layout4.addView(layout5, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout layout6 = new LinearLayout(context);
		layout6.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_m);
		TextView view4 = new TextView(context);
		// This row holds three texts side by side: a value starting as $0.00, the rate label, and
		// an empty text given its own id so outside code can fill it in.
		view4.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_s);
		view4.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		view4.setText("$0.00");
		view4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
		layout6.addView(view4, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView view5 = new TextView(context);
		view5.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_xl);
		view5.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		view5.setText("汇率：");
		view5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
		LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Only the left margin is non-zero, which opens a gap between the preceding value and the
		// rate label.
		params4.setMargins(ResLoader.getDim(2131034144), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(0.0, "dp"));
		layout6.addView(view5, params4);
		TextView view6 = new TextView(context);
		view6.setId(com.syvatix.aphone.baseapp.R.dimen.pic_height_xxl);
		view6.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		view6.setText("");
		view6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
		layout6.addView(view6, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The currency and rate row takes no space until code that holds its id makes it visible.
		layout6.setVisibility(View.GONE);
		layout4.addView(layout6, params5);
		// A base width from the zero-dp lookup plus weight 3 against the amount's weight 2 gives
		// this column three fifths of the panel's spare width; with 500 px to share, that is 300
		// px here and 200 px for the amount.
		LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
		params6.weight = 3.0F;
		layout3.addView(layout4, params6);
		RelativeLayout layout7 = new RelativeLayout(context);
		TextView view7 = new TextView(context);
		view7.setId(com.syvatix.aphone.baseapp.R.dimen.pic_width_xl);
		view7.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		view7.setText("￥0.00");
		// The amount uses the larger size that the title also uses, while the other order texts
		// use the smaller size.
		view7.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
		RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The amount stays flush right inside its 2/5 share.
		params7.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params7.addRule(RelativeLayout.CENTER_VERTICAL);
		layout7.addView(view7, params7);
		LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
		params8.weight = 2.0F;
		layout3.addView(layout7, params8);
		// The panel height is fixed by lookup, so if the rate row is made visible it must still
		// fit inside this height.
		layout1.addView(layout3, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034124)));

		// separators
		View view8 = new View(context);
		view8.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		// The first separator sits directly under the order panel; the second, below, is pushed
		// down by its top margin, leaving a gap band between two lines.
		layout1.addView(view8, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp")));
		View view9 = new View(context);
		view9.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
		params9.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034138), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(0.0, "dp"));
		layout1.addView(view9, params9);

		// card number row
		LinearLayout layout8 = new LinearLayout(context);
		layout8.setGravity(Gravity.CENTER_VERTICAL);
		layout8.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
		layout8.setOrientation(LinearLayout.HORIZONTAL);
		layout8.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123),
				ResLoader.getDim(0.0, "dp"));
		TextView view10 = new TextView(context);
		view10.setText("卡号");
		view10.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
		// Label and field split the row's spare width 2 to 9; with 550 px to share, the label gets
		// 100 px and the input 450 px.
		LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
		params10.weight = 2.0F;
		layout8.addView(view10, params10);
		EditText text = new EditText(context);
		// Outside code reads the typed card number through this id.
		text.setId(com.syvatix.aphone.baseapp.R.dimen.size_sp_20);
		// The keyboard shows digits only.
		text.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		text.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Clearing the background removes the EditText's default frame, leaving the separator
		// below as the row's only visual boundary.
		text.setBackgroundDrawable(null);
		text.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.umeng_socialize_fade_in));
		text.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
		text.setHint("请输入银行卡卡号");
		LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
		params11.weight = 9.0F;
		layout8.addView(text, params11);
		// The card row has a fixed height from lookup, unlike the bank row below, which wraps its
		// content.
		layout1.addView(layout8, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034141)));
		View view11 = new View(context);
		view11.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
		LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
		params12.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(2131034127));
		layout1.addView(view11, params12);

		// card type and bank list row
		RelativeLayout layout9 = new RelativeLayout(context);
		layout9.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123),
				ResLoader.getDim(0.0, "dp"));
		TextView view12 = new TextView(context);
		// This left-aligned text starts empty and carries an id, so outside code can show a value
		// here, such as the detected card type, opposite the bank list link.
		view12.setId(com.syvatix.aphone.baseapp.R.dimen.listview_item_padding);
		view12.setBackgroundDrawable(null);
		view12.setTextColor(ResLoader.getColor(R.anim.push_bottom_out));
		view12.setText("");
		view12.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
		RelativeLayout.LayoutParams params13 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params13.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params13.addRule(RelativeLayout.CENTER_VERTICAL);
		layout9.addView(view12, params13);
		TextView view13 = new TextView(context);
		view13.setId(com.syvatix.aphone.baseapp.R.dimen.height_top_bar);
		view13.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		view13.setText("查询支持的银行列表");
		// Being clickable only makes the text respond to presses; any action must be attached
		// through its id, since none is set here.
		view13.setClickable(true);
		view13.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
		RelativeLayout.LayoutParams params14 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params14.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params14.addRule(RelativeLayout.CENTER_VERTICAL);
		layout9.addView(view13, params14);
		layout1.addView(layout9, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// next step button
		Button button1 = new Button(context);
		// The button's id is how outside code attaches the next step action.
		button1.setId(com.syvatix.aphone.baseapp.R.dimen.padding_top);
		button1.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.push_top_out2));
		button1.setTextColor(ResLoader.getColor(R.anim.push_right_in));
		button1.setText("下一步");
		button1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
		// A full-width button inset by the shared horizontal margin.
		LinearLayout.LayoutParams params15 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034129));
		// The top margin separates the button from the bank row; the bottom margin is zero.
		params15.setMargins(ResLoader.getDim(2131034123), ResLoader.getDim(2131034128), ResLoader.getDim(2131034123),
				ResLoader.getDim(0.0, "dp"));
		layout1.addView(button1, params15);
		// Width fills the root while height wraps the stacked rows, so the form grows only as tall
		// as its content.
		RelativeLayout.LayoutParams params16 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The whole form is anchored to the top of the root.
		params16.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layout.addView(layout1, params16);

		// copyright footer
		TextView view14 = new TextView(context);
		// The footer is pinned to the bottom, raised by the bottom margin.
		view14.setGravity(Gravity.CENTER);
		view14.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.umeng_socialize_fade_in));
		// The footer text comes from ResLoader rather than a literal, unlike the other labels in
		// this method.
		view14.setText(ResLoader.getString(com.syvatix.aphone.baseapp.R.color.lgrey_end));
		view14.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
		RelativeLayout.LayoutParams params17 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params17.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params17.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"),
				ResLoader.getDim(2131034131));
		// The footer is added after the form, so where the two overlap on a short screen the
		// footer is drawn on top of it.
		layout.addView(view14, params17);
		return layout;
	}
}
