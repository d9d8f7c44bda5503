/*
 * Builds a launch-style screen as a RelativeLayout with a full background drawable and five
 * images. Each image is pinned to the top of the screen and placed only by alignment rules and
 * margins that come from resources. There is no text or input, nothing is kept between calls, and
 * each call returns a new tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syvatix.aphone.baseapp.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_launcher_view_layout {
    public View createView(Context context) {
        RelativeLayout relativeLayout1;
        relativeLayout1 = new RelativeLayout(context);
        // The background drawable is stretched to whatever size the root is given.
        relativeLayout1.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.acc_ico_09));
        {
            ImageView imageCode1 = new ImageView(context);
            imageCode1.setId(R.dimen.pic_width_l);
            imageCode1.setImageDrawable(ResLoader.getDrawable(R.drawable.acc_ico_04));
            RelativeLayout.LayoutParams rll1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rll1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rll1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // The top and right margins offset this image from the top-right corner. The left and
            // bottom margins are 0 dp and have no effect under these rules.
            rll1.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(com.syvatix.aphone.hangonglianmeng.R.raw.db_init), ResLoader.getDim(com.syvatix.aphone.hangonglianmeng.R.raw.db_create), ResLoader.getDim(0.0, "dp"));
            relativeLayout1.addView(imageCode1, rll1);
        }
        {
            ImageView imageView = new ImageView(context);
            imageView.setId(R.dimen.pic_height_l);
            imageView.setImageDrawable(ResLoader.getDrawable(R.drawable.acc_ico_05));
            RelativeLayout.LayoutParams imageViewLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageViewLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageViewLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageViewLP.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(R.raw.db_upgrade), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
            relativeLayout1.addView(imageView, imageViewLP);
        }
        {
            ImageView imageView = new ImageView(context);
            imageView.setId(R.dimen.pic_width_s);
            // This is the same drawable as the image above, shown a second time at another
            // position.
            imageView.setImageDrawable(ResLoader.getDrawable(R.drawable.acc_ico_05));
            RelativeLayout.LayoutParams imageViewLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageViewLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            imageViewLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // This image and the next are both anchored top-left, so only their margins set them
            // apart, and any overlap depends on those margin values.
            imageViewLP.setMargins(ResLoader.getDim(R.raw.keep), ResLoader.getDim(R.raw.realm_properties), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
            relativeLayout1.addView(imageView, imageViewLP);
        }
        {
            ImageView imageView = new ImageView(context);
            imageView.setId(R.dimen.pic_height_s);
            imageView.setImageDrawable(ResLoader.getDrawable(R.drawable.acc_ico_06));
            RelativeLayout.LayoutParams imageViewLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageViewLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            imageViewLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageViewLP.setMargins(ResLoader.getDim(2131034120), ResLoader.getDim(2131034121), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
            relativeLayout1.addView(imageView, imageViewLP);
        }

        {
            // This image gets no id, so unlike the other four it cannot be looked up with
            // findViewById.
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(ResLoader.getDrawable(R.drawable.acc_ico_10));
            RelativeLayout.LayoutParams imageViewLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageViewLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageViewLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageViewLP.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034122), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
            relativeLayout1.addView(imageView, imageViewLP);
        }
        return relativeLayout1;
    }
}
