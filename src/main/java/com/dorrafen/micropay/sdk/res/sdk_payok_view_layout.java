/*
 * Builds the payment-result screen as a vertical LinearLayout. From top to bottom it holds a title
 * bar with a centered empty title, a centered pair of result texts, a 1 dp separator and a
 * full-width "确定" (confirm) button inside a fixed-height container. Views that hold result text or
 * take taps get ids from the base package's R class, while colors and some sizes come from this
 * package's R class. Nothing is stored between calls, and each call returns a new tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_payok_view_layout {
    public View createView(Context context) {
        LinearLayout linearLayout1;

        linearLayout1 = new LinearLayout(context);
        // The root and the title wrapper use the same background color, so the title bar does not
        // stand out from the rest of the screen.
        linearLayout1.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        {  //标题
            LinearLayout linearLayout2 = new LinearLayout(context);
            // Here the R import is the other package's class. Ids written as
            // com.syvatix.aphone.baseapp.R come from the base package, while a bare R refers
            // to this package's class. When editing, keep each id with the class it comes from.
            linearLayout2.setId(com.syvatix.aphone.baseapp.R.dimen.slidingmenu_offset);
            linearLayout2.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
            linearLayout2.setOrientation(LinearLayout.VERTICAL);
            {
                RelativeLayout linearLayout3 = new RelativeLayout(context);
                {
                    TextView textView2 = new TextView(context);
                    // The title text starts empty and is centered in the bar. Its id lets the
                    // screen's title be set later.
                    textView2.setId(com.syvatix.aphone.baseapp.R.dimen.list_padding);
                    textView2.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
                    textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
                    RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParam2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    linearLayout3.addView(textView2, layoutParam2);
                }
                // A height of 0 with weight 1 makes the inner bar fill the fixed title height.
                LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(0.0, "dp"));
                layoutParam2.weight=1f;
                linearLayout2.addView(linearLayout3, layoutParam2);
            }
            linearLayout1.addView(linearLayout2, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(com.syvatix.aphone.hangonglianmeng.R.raw.db_clean)));
        }

        {
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setGravity(Gravity.CENTER);
            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            // Fixed padding of 20 dp on top and 30 dp on the bottom spaces the result block from
            // the title and the separator.
            linearLayout2.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(20.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(30.0, "dp"));
            {
                // The two texts sit side by side, centered as a group by the row's CENTER gravity.
                // This first one has no text or color set here.
                TextView textView77 = new TextView(context);
                textView77.setGravity(Gravity.CENTER_HORIZONTAL);
                textView77.setId(com.syvatix.aphone.baseapp.R.dimen.shadow_width);
                textView77.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
                LinearLayout.LayoutParams textView77Param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout2.addView(textView77, textView77Param);
            }
            {
                // The second text starts empty, with a color and size set here and an id that lets
                // it be filled in later.
                TextView textView7 = new TextView(context);
                textView7.setGravity(Gravity.CENTER_HORIZONTAL);
                textView7.setId(com.syvatix.aphone.baseapp.R.dimen.listview_item_height);
                textView7.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
                textView7.setText("");
                textView7.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
                LinearLayout.LayoutParams textView7Param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout2.addView(textView7, textView7Param);
            }
            LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout1.addView(linearLayout2, layoutParam2);
        }

        //分隔线
        {
            // With no video source given, this view draws only its background color across the 1
            // dp height, acting as the separator line.
            VideoView videoView1 = new VideoView(context);
            videoView1.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.slide_out_to_right));
            linearLayout1.addView(videoView1, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp")));
        }
        //确定按钮调用
        {
            LinearLayout linearLayout1124241 = new LinearLayout(context);
            linearLayout1124241.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout1124241.setOrientation(LinearLayout.VERTICAL);
            linearLayout1124241.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
            {
                Button buttonOK = new Button(context);
                buttonOK.setId(com.syvatix.aphone.baseapp.R.dimen.padding_top);
                // Clearing the background removes the default button frame, so the button shows as
                // text over the container's background.
                buttonOK.setBackgroundDrawable(null);
                buttonOK.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
                buttonOK.setText("确定");
                buttonOK.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
                // The button's height comes from its own resource. Inside the fixed-height
                // container, CENTER_VERTICAL centers it if it is shorter than the container.
                LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034129));
                linearLayout1124241.addView(buttonOK, layoutParam2);
            }
            linearLayout1.addView(linearLayout1124241, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(R.raw.db_clean)));
        }
        // The root is returned without a parent, for the caller to attach.
        return linearLayout1;
    }
}
