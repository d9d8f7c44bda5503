package com.dorrafen.micropay.payplugin.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.micropay.sdk.res.*;

import java.util.HashMap;

/**
 * The module's resources, built in code. Keys are the module's own numbers (they share values
 * with the app's R constants): 0x7f03 layouts, 0x7f04 colours, 0x7f05 dimensions, 0x7f06 strings,
 * 0x7f02 drawables.
 */
public class ResLoader {
	/**
	 * Set by init(); every layout builder and every dp conversion needs it first.
	 */
	private static Context context;
	/**
	 * Bitmaps stay referenced here until cleanUpManagedPic().
	 */
	private static HashMap<String, Bitmap> pics = new HashMap<String, Bitmap>();

	/** Colours 0x7f040000 + index. */
	private static final int[] COLORS = {
			0xff2f7fd8, 0, 0xffff7e00, 0, 0xff333333, 0xcc000000, 0, 0, // title bar, accent, body text, progress
			0xffe53935, 0, 0xff333333, 0xffffffff, 0, 0xff2f7fd8, 0xfff2f2f2, 0xfff2f2f2, // hint, row text, white, credit strip, backgrounds
			0xffff7e00, 0xffa8a8a8, 0xffdddddd, 0xfffff8e1, 0xff999999, 0xff666666, 0, 0xff333333 }; // buttons, divider, banner, greys
	/** Dimensions 0x7f050000 + index, in dp; 0x17-0x19 are text sizes and stay plain numbers. */
	private static final int[] DIMS = {
			32, 32, 48, 20, 60, 40, 30, 20, // back button, title bar, launcher margins
			30, 20, 40, 15, 40, 0, 0, 10, // launcher, page padding, banner height, divider margin
			20, 44, 0, 20, 0, 0, 4, 18, // button top margin and height, footer margin, corner radius, large text
			15, 12, 10, 16, 10, 48, 8, 10, // normal and small text, divider margin, arrow, row height, margins
			8, 10, 20, 15, 44, 0, 0, 10, // margins, code row, code input padding
			0, 8, 20, 10, 10, 10, 60, 32, // check box padding, margins, bank row, logo
			32 };

	public static void init(Context ctx) {
		context = ctx;
	}

	public static Object getLayout(int key) {
		switch (key) {
		case R.layout.acquire_details_item:
			return new sdk_bind_bank_item_layout().createView(context);
		case R.layout.activity_baidumap:
			return new sdk_customprogressdialog().createView(context);
		case R.layout.activity_capture:
			return new sdk_havepwd_paycheck_view_layout().createView(context);
		case R.layout.activity_chat:
			return new sdk_havepwd_selectcard_view_layout().createView(context);
		case R.layout.activity_show_big_image:
			return new sdk_launcher_view_layout().createView(context);
		case R.layout.activity_show_file:
			return new sdk_payok_view_layout().createView(context);
		case R.layout.activity_title:
			return new sdk_step1_view_layout().createView(context);
		case R.layout.alert_dialog:
			return new sdk_step2_view_layout().createView(context);
		case R.layout.app_dialog:
			return new sdk_step3_view_layout().createView(context);
		case R.layout.app_dialog_forseller:
			return new sdk_supported_bank_item_layout().createView(context);
		case R.layout.app_introduction:
			return new sdk_supported_bank_list_layout().createView(context);
		case R.layout.app_share_dialog:
			return new sdk_webview_layout().createView(context);
		}
		// Each call builds a new view tree; unknown keys give null.
		return null;
	}

	public static int getColor(int key) {
		// Index is the key minus the first colour key; a key outside the table throws
		// ArrayIndexOutOfBoundsException. A 0 entry is a fully transparent colour.
		return COLORS[key - R.anim.dialog_bottom_in];
	}

	public static int getDim(int key) {
		// E.g. index 0x17 returns DIMS[23] = 18 as it is, while index 0 returns 32 dp converted to
		// pixels.
		int index = key - R.raw.beep;
		return index >= 0x17 && index <= 0x19 ? DIMS[index] : getDim(DIMS[index], "dp");
	}

	/** "dp" gives pixels. "sp" is only used for text sizes, which are set in dip, so it stays plain. */
	public static int getDim(double value, String unit) {
		if ("sp".equals(unit)) {
			// Truncated, not rounded, and not scaled by density.
			return (int) value;
		}
		// Rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5, so 23 px.
		return (int) (value * context.getResources().getDisplayMetrics().density + 0.5);
	}

	public static String getString(int key) {
		switch (key) {
		case R.color.lgrey_end:
			return "本服务由支付网关提供安全保障";
		case R.color.vlgrey:
			return "验证码已发送至手机%s";
		case R.color.dgrey_end:
			return "支付密码为至少6位的字符";
		case R.color.all_gray:
			return "单笔限额%s元，单日限额%s元";
		}
		// Unknown keys give an empty string rather than null.
		return "";
	}

	/** Plain placeholder shapes; the save-card check box is grey, and accent-coloured when checked. */
	public static Drawable getDrawable(int key) {
		GradientDrawable shape = new GradientDrawable();
		// acc_ico_09 takes the title-bar colour; every other key a translucent white.
		shape.setColor(key == R.drawable.acc_ico_09 ? COLORS[0] : 0x66ffffff);
		shape.setCornerRadius(getDim(2131034134));
		if (key != R.drawable.acc_ico_03) {
			return shape;
		}
		// The check box is a 20 dp square in both states.
		int size = getDim(20, "dp");
		GradientDrawable checked = new GradientDrawable();
		checked.setColor(COLORS[2]);
		checked.setSize(size, size);
		shape.setColor(0xffcccccc);
		shape.setSize(size, size);
		StateListDrawable box = new StateListDrawable();
		// The checked state must be added first: a StateListDrawable uses the first matching
		// entry, and the empty state set matches everything.
		box.addState(new int[] { android.R.attr.state_checked }, checked);
		box.addState(new int[0], shape);
		return box;
	}

	public static void managePic(String url, Bitmap bmp) {
		// One bitmap is kept per URL.
		pics.put(url, bmp);
	}

	public static void cleanUpManagedPic() {
		for (Bitmap bmp : pics.values()) {
			if (bmp != null) {
				// A recycled bitmap can no longer be drawn, so call this only once no view shows
				// these bitmaps.
				bmp.recycle();
			}
		}
		pics.clear();
	}
}
