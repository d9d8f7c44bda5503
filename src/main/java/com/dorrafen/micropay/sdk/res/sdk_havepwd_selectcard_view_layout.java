/*
 * Builds the card-selection payment screen entirely in code and returns it as one RelativeLayout.
 * A vertical column fills that root, holding in order: a title bar, an order summary row, a
 * prompt, a saved-card row, a link to use another card and a "下一步" (next) button. Thin dividers
 * separate these parts. A footer text is pinned to the bottom of the same root. Views that other
 * code may need to fill in or react to get ids from R.dimen constants, and many of their texts
 * start empty or as zero amounts. Nothing is stored between calls, so each call builds a new,
 * independent tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_havepwd_selectcard_view_layout {
    /**
     * Builds the whole tree from the given context and returns the unattached root. Colors, sizes,
     * drawables and the footer string are all fetched through ResLoader's static getters as each
     * view is built.
     */
    public View createView(Context context) {
        RelativeLayout relativeLayout1;
        relativeLayout1 = new RelativeLayout(context);
        // The root is a RelativeLayout so that two children can overlap: the content column fills
        // it, and the footer text is laid over its bottom edge.
        relativeLayout1.setBackgroundColor(ResLoader.getColor(R.anim.push_top_in2));
        LinearLayout linearLayout1 = new LinearLayout(context);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout titleBarLayout = new RelativeLayout(context);
        titleBarLayout.setBackgroundColor(ResLoader.getColor(R.anim.dialog_bottom_in));
        // ResLoader.getDim is called with either a resource id or a number plus a unit string, and
        // its result is used as a pixel size. Vertical padding is a literal 0 dp, so the bar's
        // height comes only from the layout params it is given further down.
        titleBarLayout.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
        {  // 标题
            ImageButton imageCode1 = new ImageButton(context);
            // The id lets this button be found with findViewById once the tree is attached. Every
            // id in this tree comes from an R.dimen constant, so a new one must stay distinct from
            // the others for lookups to find the intended view.
            imageCode1.setId(R.dimen.size_body);
            imageCode1.setBackgroundDrawable(ResLoader.getDrawable(R.drawable.about));
            // Width and height come from two separate lookups, so the button has a fixed box
            // instead of wrapping its image. Its drawable is set as a background, which is
            // stretched to fill that box.
            RelativeLayout.LayoutParams rll1 = new RelativeLayout.LayoutParams(ResLoader.getDim(com.syvatix.aphone.hangonglianmeng.R.raw.beep), ResLoader.getDim(R.raw.com_ico_43));
            rll1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rll1.addRule(RelativeLayout.CENTER_VERTICAL);
            imageCode1.setScaleType(ImageView.ScaleType.FIT_CENTER);
            titleBarLayout.addView(imageCode1, rll1);
        }
        {
            TextView textCode1 = new TextView(context);
            textCode1.setTextColor(Color.WHITE);
            textCode1.setText("收银台-易极付");
            textCode1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
            RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // CENTER_IN_PARENT centers the title across the whole bar, without regard to the
            // button on the left, so a long title can run under that button.
            rll.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleBarLayout.addView(textCode1, rll);
        }
        // The bar height uses the same raw constant as the title bar and button row in the
        // payment-success layout, which keeps those heights equal across the screens.
        linearLayout1.addView(titleBarLayout, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(com.syvatix.aphone.hangonglianmeng.R.raw.db_clean)));


        {  // Content Start
            // 订单信息
            {
                LinearLayout linearLayout2 = new LinearLayout(context);
                {
                    // In this horizontal row, a text column on the left shares the width with an
                    // amount box on the right by weight. CENTER_VERTICAL centers both inside the
                    // fixed row height.
                    linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout2.setId(R.dimen.item_height);
                    linearLayout2.setBackgroundColor(ResLoader.getColor(R.anim.slide_out_to_left));
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout2.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
                    {
                        LinearLayout linearLayout3 = new LinearLayout(context);
                        linearLayout3.setOrientation(LinearLayout.VERTICAL);
                        {
                            TextView textView3 = new  TextView(context);
                            // No text is set here. Because the view is single-line with middle
                            // ellipsis, an over-long value keeps its start and end and loses its
                            // middle, as in "ABC…XYZ".
                            textView3.setId(R.dimen.size_img_xxl);
                            textView3.setTextColor(ResLoader.getColor(R.anim.fade_in));
                            textView3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
                            LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            textView3.setSingleLine();
                            textView3.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                            linearLayout3.addView(textView3, layoutParam2);
                        }
                        {
                            LinearLayout linearLayout4 = new LinearLayout(context);
                            {
                                linearLayout4.setOrientation(LinearLayout.HORIZONTAL);
                                {
                                    TextView textView4 = new TextView(context);
                                    textView4.setTextColor(ResLoader.getColor(R.anim.fade_in));
                                    textView4.setText("订单号:");
                                    textView4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
                                    LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    linearLayout4.addView(textView4, layoutParam2);
                                }
                                {
                                    TextView textView5 = new TextView(context);
                                    textView5.setId(R.dimen.size_img_l);
                                    textView5.setTextColor(ResLoader.getColor(R.anim.fade_in));
                                    textView5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
                                    LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // The order number value is truncated the same way as the text
                                    // above, so a long number still shows its first and last
                                    // characters.
                                    textView5.setSingleLine();
                                    textView5.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                                    linearLayout4.addView(textView5, layoutParam2);
                                }
                                linearLayout3.addView(linearLayout4, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                {
                                    LinearLayout linearLayout5 = new LinearLayout(context);
                                    // This sub-row holds an amount placeholder "$0.00", the "汇率："
                                    // (exchange rate) label and an empty value. Each has its own
                                    // id so it can be found and changed separately.
                                    linearLayout5.setId(R.dimen.size_img_m);
                                    {
                                        TextView textView6 = new TextView(context);
                                        textView6.setId(R.dimen.size_img_s);
                                        textView6.setTextColor(ResLoader.getColor(R.anim.fade_in));
                                        textView6.setText("$0.00");
                                        textView6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
                                        linearLayout5.addView(textView6, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    }
                                    {
                                        TextView textView6 = new TextView(context);
                                        textView6.setId(R.dimen.size_img_xl);
                                        textView6.setTextColor(ResLoader.getColor(R.anim.fade_in));
                                        textView6.setText("汇率：");
                                        textView6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
                                        LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // The left margin gives a gap between the amount before it
                                        // and the rate label.
                                        layoutParam2.setMargins(ResLoader.getDim(2131034144), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                                        linearLayout5.addView(textView6, layoutParam2);
                                    }
                                    {
                                        TextView textView6 = new TextView(context);
                                        textView6.setId(R.dimen.pic_height_xxl);
                                        textView6.setTextColor(ResLoader.getColor(R.anim.fade_in));
                                        textView6.setText("");
                                        textView6.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));
                                        linearLayout5.addView(textView6, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    }
                                    LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // GONE removes the sub-row from layout entirely, so the column
                                    // measures as if it were absent until its visibility is
                                    // changed through its id.
                                    linearLayout5.setVisibility(View.GONE);

                                    linearLayout3.addView(linearLayout5, layoutParam2);
                                }
                            }
                        }
                        LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParam2.weight = 3f;
                        linearLayout2.addView(linearLayout3, layoutParam2);
                    }
                    {
                        RelativeLayout linearLayout8 = new RelativeLayout(context);
                        {
                            TextView textCode1 = new TextView(context);
                            textCode1.setId(R.dimen.pic_width_xl);
                            textCode1.setTextColor(ResLoader.getColor(R.anim.fade_in));
                            textCode1.setText("￥0.00");
                            textCode1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));

                            RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The amount is pinned to the right edge of its box and centered
                            // vertically, so it lines up with the row's right padding.
                            layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParam2.addRule(RelativeLayout.CENTER_VERTICAL);
                            linearLayout8.addView(textCode1, layoutParam2);
                        }
                        LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParam2.weight = 2f;
                        linearLayout2.addView(linearLayout8, layoutParam2);
                    }
                    linearLayout1.addView(linearLayout2, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034124)));
                }
            }
            {  //分隔符
                View diverView1 = new View(context);
                diverView1.setBackgroundColor(ResLoader.getColor(R.anim.slide_in_from_right));
                linearLayout1.addView(diverView1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp")));
            }
            // 选择银行卡提示
            {
                TextView textView88 = new TextView(context);
                textView88.setTextColor(ResLoader.getColor(R.anim.head_in));
                textView88.setText("选择支付的银行卡");
                // Horizontal padding from the same resource as the title bar and the rows lines
                // this prompt's left edge up with theirs.
                textView88.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
                textView88.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
                LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Top and bottom margins come from one resource, giving equal space above and
                // below the prompt.
                layoutParam2.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034155), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034155));
                linearLayout1.addView(textView88, layoutParam2);
            }
            {
                View diverView1 = new View(context);
                diverView1.setBackgroundColor(ResLoader.getColor(R.anim.slide_in_from_right));
                linearLayout1.addView(diverView1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp")));
            }
            {
                LinearLayout linearLayout2 = new LinearLayout(context);
                {
                    linearLayout2.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout2.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.push_right_in));
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout2.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
                    {
                        TextView textView99 = new TextView(context);
                        // The "卡类型" (card type) label has no text color set, so it takes the
                        // platform default, unlike its neighbors.
                        textView99.setText("卡类型");
                        textView99.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
                        LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParam2.weight = 2f;
                        linearLayout2.addView(textView99, layoutParam2);
                    }
                    {
                        RelativeLayout linearLayout3 = new RelativeLayout(context);
                        {
                            TextView textCode1 = new TextView(context);
                            // This box holds three empty texts. The first sits at the left with a
                            // margin, the second is placed to its right, and the third is pinned
                            // to the box's right edge.
                            textCode1.setId(R.dimen.margin21);
                            textCode1.setTextColor(ResLoader.getColor(R.anim.head_in));
                            textCode1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
                            RelativeLayout.LayoutParams tll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            tll.setMargins(ResLoader.getDim(2131034144), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            linearLayout3.addView(textCode1, tll);
                        }
                        {
                            TextView textCode1 = new TextView(context);
                            textCode1.setId(R.dimen.margin22);
                            textCode1.setTextColor(ResLoader.getColor(R.anim.head_in));
                            textCode1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
                            RelativeLayout.LayoutParams tll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            tll.addRule(RelativeLayout.RIGHT_OF, R.dimen.margin21);
                            tll.setMargins(ResLoader.getDim(8.5, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"));
                            linearLayout3.addView(textCode1, tll);
                        }
                        {
                            TextView textCode1 = new TextView(context);
                            textCode1.setId(R.dimen.size_sp_20);
                            textCode1.setTextColor(ResLoader.getColor(R.anim.head_in));
                            textCode1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
                            RelativeLayout.LayoutParams tll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Only a horizontal rule is given, so this text and the other two sit
                            // at the top of the box rather than centered in it.
                            tll.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            linearLayout3.addView(textCode1, tll);
                        }
                        LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParam2.weight = 9f;
                        linearLayout2.addView(linearLayout3, layoutParam2);
                    }
                    linearLayout1.addView(linearLayout2, new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034141)));
                }
            }
            {
                View diverView1 = new View(context);
                diverView1.setBackgroundColor(ResLoader.getColor(R.anim.slide_in_from_right));
                LinearLayout.LayoutParams diverView1Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0, "dp"));
                // The extra bottom margin on this last divider spaces it from the "use another
                // card" link below.
                diverView1Params.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034127));
                linearLayout1.addView(diverView1, diverView1Params);
            }
            {  //使用其他银行卡
                TextView bankTextView = new TextView(context);
                bankTextView.setId(R.dimen.pic_height_xl);
                bankTextView.setTextColor(ResLoader.getColor(R.anim.fade_in));
                bankTextView.setText("使用其它银行卡>>");
                // Clickable gives the text touch handling, but no listener is attached in this
                // method. Its id is what allows one to be added later.
                bankTextView.setClickable(true);
                bankTextView.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
                bankTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034136));
                LinearLayout.LayoutParams bankTextViewParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bankTextViewParam.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034155), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034156));
                linearLayout1.addView(bankTextView, bankTextViewParam);
            }
            {
                Button button1 = new Button(context);
                button1.setId(R.dimen.padding_top);
                // A plain background color replaces the default button drawable, so the button
                // draws as a flat colored block.
                button1.setBackgroundColor(ResLoader.getColor(R.anim.push_top_out2));
                button1.setTextColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.push_right_in));
                button1.setText("下一步");
                button1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034129));
                // LinearLayout does not merge adjacent margins. The gap above this button is
                // therefore the link's bottom margin plus this top margin, both from the same
                // resource; 10 px each would give 20 px.
                buttonParams.setMargins(ResLoader.getDim(2131034123), ResLoader.getDim(2131034156), ResLoader.getDim(2131034123), ResLoader.getDim(0.0, "dp"));
                linearLayout1.addView(button1, buttonParams);
            }
        } // Content End

        {
            // The column is added first and fills the whole root, so anything added after it draws
            // on top of it.
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            relativeLayout1.addView(linearLayout1, contentParams);
        }
        {
            RelativeLayout.LayoutParams id_safe_bottomLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // ALIGN_PARENT_BOTTOM plus a bottom margin lifts the footer off the bottom edge by
            // that margin. Being added last, it overlays the column if the content reaches that
            // far down.
            id_safe_bottomLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            id_safe_bottomLayoutParam.setMargins(ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(0.0, "dp"), ResLoader.getDim(2131034131));
            TextView id_safe_bottom = new TextView(context);
            id_safe_bottom.setGravity(Gravity.CENTER);
            id_safe_bottom.setTextColor(ResLoader.getColor(R.anim.umeng_socialize_fade_in));
            // Unlike the other texts, which are literals, the footer text comes from a string
            // resource through ResLoader.
            id_safe_bottom.setText(ResLoader.getString(R.color.lgrey_end));
            id_safe_bottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034137));

            relativeLayout1.addView(id_safe_bottom, id_safe_bottomLayoutParam);
        }
        // The root is returned without a parent, for the caller to attach.
        return relativeLayout1;
    }
}
