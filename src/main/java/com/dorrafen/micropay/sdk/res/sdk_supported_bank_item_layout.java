/*
 * Builds in code one row of a supported-bank list and returns it without a parent. The row has a
 * narrow colored bar on the left, then a column. The column holds a relative area, with a bank
 * logo, the bank name to its right and a per-transaction and daily limit pair on the right edge,
 * above a 1 dp line. The logo, name and limit views carry IDs so a caller can find them and fill
 * in each bank's image and text. The limit labels only get short fixed text here.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_supported_bank_item_layout {

	
	
	public sdk_supported_bank_item_layout()
	{
	}
	

	
	
    /**
     * The side bar and the content column use the same height dimension, so they line up. The
     * column is the only weighted child, with zero width and weight 3, so it takes all the width
     * left after the 10 dp bar.
     */
    public View createView(Context context) {
    
LinearLayout rootView0=new LinearLayout(context);
rootView0.setGravity(Gravity.CENTER_VERTICAL);
rootView0.setOrientation(LinearLayout.HORIZONTAL);
View view=new View(context);
view.setId(R.dimen.margin22);
view.setBackgroundColor(ResLoader.getColor(R.anim.fade_in));
rootView0.addView(view,new LinearLayout.LayoutParams(ResLoader.getDim(10,"dp"),ResLoader.getDim(2131034158)));
LinearLayout myLayout1=new LinearLayout(context);
myLayout1.setGravity(Gravity.CENTER_VERTICAL);
myLayout1.setOrientation(LinearLayout.VERTICAL);
RelativeLayout myLayout1_child1=new RelativeLayout(context);
ImageView ImageView_bank_logo=new ImageView(context);
// This ID is also the anchor of the RIGHT_OF rule on the bank name. Changing one without the other
// breaks the name's placement.
ImageView_bank_logo.setId(com.syvatix.aphone.hangonglianmeng.R.dimen.image_thumbnail_spacing);
RelativeLayout.LayoutParams ImageView_bank_logoLayoutParam=new RelativeLayout.LayoutParams(ResLoader.getDim(2131034160),ResLoader.getDim(2131034159));
ImageView_bank_logoLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
ImageView_bank_logoLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
// FIT_XY stretches any image to the fixed logo box and ignores its aspect ratio. The 15 dp side
// margins space it from the bar and from the name.
ImageView_bank_logo.setScaleType(ImageView.ScaleType.FIT_XY);
ImageView_bank_logoLayoutParam.setMargins(ResLoader.getDim(15,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(15,"dp"),ResLoader.getDim(0,"dp"));
myLayout1_child1.addView(ImageView_bank_logo,ImageView_bank_logoLayoutParam);
TextView txt_bank_name=new TextView(context);
txt_bank_name.setId(R.dimen.margin21);
txt_bank_name.setTextColor(ResLoader.getColor(R.anim.umeng_socialize_shareboard_animation_in));
txt_bank_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
RelativeLayout.LayoutParams txt_bank_nameLayoutParam=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
txt_bank_nameLayoutParam.addRule(RelativeLayout.RIGHT_OF,com.syvatix.aphone.hangonglianmeng.R.dimen.image_thumbnail_spacing);
txt_bank_nameLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
myLayout1_child1.addView(txt_bank_name,txt_bank_nameLayoutParam);
// The limits column is right-aligned, spans the full height and has a 15 dp right margin. Its two
// lines are vertically centered as a pair.
LinearLayout lily_limit=new LinearLayout(context);
lily_limit.setGravity(Gravity.CENTER_VERTICAL);
lily_limit.setOrientation(LinearLayout.VERTICAL);
TextView txt_signle_limit=new TextView(context);
txt_signle_limit.setId(R.dimen.alphabet_size);
txt_signle_limit.setTextColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.slide_out_to_right));
txt_signle_limit.setText("笔限");
txt_signle_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034137));
lily_limit.addView(txt_signle_limit,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
TextView txt_daily_limit=new TextView(context);
txt_daily_limit.setId(R.dimen.umeng_socialize_pad_window_height);
txt_daily_limit.setTextColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.slide_out_to_right));
txt_daily_limit.setText("日限");
txt_daily_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034137));
lily_limit.addView(txt_daily_limit,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
RelativeLayout.LayoutParams lily_limitLayoutParam=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.FILL_PARENT);
lily_limitLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
lily_limitLayoutParam.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(15,"dp"),ResLoader.getDim(0,"dp"));
myLayout1_child1.addView(lily_limit,lily_limitLayoutParam);
// With zero height and weight 1 inside the vertical column, the relative area takes all the height
// left after the 1 dp line. For example, a column 61 units tall leaves 60 for it.
LinearLayout.LayoutParams myLayout1_child1LayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(0,"dp"));
myLayout1_child1LayoutParams.weight=1;
myLayout1.addView(myLayout1_child1,myLayout1_child1LayoutParams);
View lineView=new View(context);
lineView.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.slide_out_to_right));
myLayout1.addView(lineView,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(1.0,"dp")));
LinearLayout.LayoutParams myLayout1LayoutParams=new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034158));
myLayout1LayoutParams.weight=3;
rootView0.addView(myLayout1,myLayout1LayoutParams);




        return rootView0;

    }

}
