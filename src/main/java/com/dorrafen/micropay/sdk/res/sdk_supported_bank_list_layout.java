package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Builds the supported-bank list page: title bar with the back button, a legend naming the strip
 * colour of debit and of credit rows, and the list of bank rows.
 */
public class sdk_supported_bank_list_layout {

    /**
     * Returns a new tree on each call. BankListDialog hides a legend entry when the list has no
     * card of that kind, and fills the list (id 2131230789) with sdk_supported_bank_item_layout rows.
     */
    public View createView(Context context) {

LinearLayout rootView0=new LinearLayout(context);
rootView0.setBackgroundColor(ResLoader.getColor(R.anim.push_top_out));
rootView0.setOrientation(LinearLayout.VERTICAL);
RelativeLayout myLayout1=new RelativeLayout(context);
myLayout1.setBackgroundColor(ResLoader.getColor(R.anim.dialog_bottom_in));
// Horizontal padding only, so the bar's fixed height is not cut into.
myLayout1.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
ImageButton btn_back=new ImageButton(context);
// Pages treat a click on this id as back, as BoundCardPayStep does.
btn_back.setId(R.dimen.size_body);
btn_back.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.about));
RelativeLayout.LayoutParams btn_backLayoutParam=new RelativeLayout.LayoutParams(ResLoader.getDim(R.raw.beep),ResLoader.getDim(R.raw.com_ico_43));
btn_backLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
btn_backLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
btn_back.setScaleType(ImageView.ScaleType.FIT_CENTER);
myLayout1.addView(btn_back,btn_backLayoutParam);
TextView txt_title=new TextView(context);
txt_title.setTextColor(Color.WHITE);
txt_title.setText("支持的银行");
// A text-size key comes back from getDim as a plain number and is applied as dip.
txt_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034135));
RelativeLayout.LayoutParams txt_titleLayoutParam=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
// Centred in the whole bar, whatever the back button's width.
txt_titleLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
myLayout1.addView(txt_title,txt_titleLayoutParam);
// Full width at a fixed height from the dimension table.
rootView0.addView(myLayout1,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(R.raw.db_clean)));
LinearLayout lily_legend=new LinearLayout(context);
lily_legend.setGravity(Gravity.CENTER_VERTICAL);
lily_legend.setOrientation(LinearLayout.HORIZONTAL);
lily_legend.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
// Each legend entry is drawn in the strip colour BankCardAdapter gives rows of that kind.
TextView txt_debit=new TextView(context);
// BankListDialog finds the legend entries by these ids to hide one.
txt_debit.setId(R.dimen.umeng_socialize_pad_window_width);
txt_debit.setTextColor(ResLoader.getColor(R.anim.fade_in));
txt_debit.setText("▌储蓄卡");
txt_debit.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034137));
LinearLayout.LayoutParams txt_debitLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
// 15 dp gap between the debit and the credit entry.
txt_debitLayoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(15,"dp"),ResLoader.getDim(0,"dp"));
lily_legend.addView(txt_debit,txt_debitLayoutParams);
TextView txt_credit=new TextView(context);
txt_credit.setId(2131230788);
txt_credit.setTextColor(ResLoader.getColor(R.anim.push_top_in));
txt_credit.setText("▌信用卡");
txt_credit.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034137));
lily_legend.addView(txt_credit,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
// The legend row also has a fixed height; only the list below it stretches.
rootView0.addView(lily_legend,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034124)));
ListView list_banks=new ListView(context);
list_banks.setId(2131230789);
list_banks.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
// Height 0 with weight 1 gives the list all the height under the legend.
LinearLayout.LayoutParams list_banksLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(0,"dp"));
list_banksLayoutParams.weight=1;
rootView0.addView(list_banks,list_banksLayoutParams);

        return rootView0;

    }

}
