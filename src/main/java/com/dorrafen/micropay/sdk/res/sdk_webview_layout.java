/*
 * Builds the agreement page entirely in code: a vertical root holding a coloured title bar, with
 * the back button on the left and the title centred, above a WebView that takes all remaining
 * height. Colours and sizes come from ResLoader keys, so changing a value there also changes the
 * other pages that read the same key. The back button gets R.dimen.size_body, the same id
 * BoundCardPayStep handles as its back button.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

/**
 * Builds the agreement page: title bar with the back button over a WebView that fills the rest.
 */
public class sdk_webview_layout {

    /**
     * Returns a new tree on each call; AgreementDialog loads the agreement into the WebView
     * (id 2131230790).
     */
    public View createView(Context context) {

LinearLayout rootView0=new LinearLayout(context);
// The page background shows only where the WebView draws nothing.
rootView0.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
rootView0.setOrientation(LinearLayout.VERTICAL);
RelativeLayout myLayout1=new RelativeLayout(context);
myLayout1.setBackgroundColor(ResLoader.getColor(R.anim.dialog_bottom_in));
// Side padding comes from a dimension key; top and bottom are 0, since 0 dp rounds to 0 px.
myLayout1.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
ImageButton btn_back=new ImageButton(context);
btn_back.setId(R.dimen.size_body);
btn_back.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.about));
// Both sides are dimension keys that getDim converts from dp to pixels.
RelativeLayout.LayoutParams btn_backLayoutParam=new RelativeLayout.LayoutParams(ResLoader.getDim(R.raw.beep),ResLoader.getDim(R.raw.com_ico_43));
btn_backLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
btn_backLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
btn_back.setScaleType(ImageView.ScaleType.FIT_CENTER);
myLayout1.addView(btn_back,btn_backLayoutParam);
TextView txt_title=new TextView(context);
txt_title.setTextColor(Color.WHITE);
txt_title.setText("快捷支付服务协议");
// setTextSize reads this number as dip, so it must be a plain size, not a pixel count.
txt_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034135));
RelativeLayout.LayoutParams txt_titleLayoutParam=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
txt_titleLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
myLayout1.addView(txt_title,txt_titleLayoutParam);
// Full width, fixed height from a dimension key.
rootView0.addView(myLayout1,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(R.raw.db_clean)));
WebView web_agreement=new WebView(context);
web_agreement.setId(2131230790);
// Height 0 with weight 1 makes the WebView take all the height below the title bar.
LinearLayout.LayoutParams web_agreementLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(0,"dp"));
web_agreementLayoutParams.weight=1;
// Nothing is loaded into the WebView here; the caller finds it by id 2131230790.
rootView0.addView(web_agreement,web_agreementLayoutParams);

        return rootView0;

    }

}
