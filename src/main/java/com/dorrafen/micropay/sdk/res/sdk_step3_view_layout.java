/*
 * Builds a checkout step's screen in code rather than from XML and returns its root view. The root
 * has a fixed-height title bar, holding a back button and a centered title, with a scrolling form
 * below it. The form holds, in order: an SMS-sent notice, a digits-only code field beside a
 * get-code button, a pre-checked quick-pay check box, a password and confirm-password block with a
 * tip line, and a next button with a note under it. Colors, sizes, strings and drawables all come
 * through ResLoader. The views that a caller needs get IDs for findViewById, and no listeners are
 * attached here.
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Has no fields, so every instance builds the same tree and one instance can be reused for any
 * number of createView calls.
 */
public class sdk_step3_view_layout {

	
	
	public sdk_step3_view_layout()
	{
	}
	

	
	
    /**
     * Builds a new tree on every call, so two calls never share views. The order of the addView
     * calls fixes the top-to-bottom order on screen, so moving a block of calls moves that
     * section.
     */
    public View createView(Context context) {
    
// Vertical root with exactly two children: the title wrapper, then the ScrollView added at the
// end.
LinearLayout rootView0=new LinearLayout(context);
rootView0.setBackgroundColor(ResLoader.getColor(R.anim.push_top_out));
rootView0.setOrientation(LinearLayout.VERTICAL);
// The wrapper and the bar inside it use the same height dimension, so the bar fills its wrapper
// exactly. The ID lets a caller reach the whole title area.
LinearLayout common_passport_title=new LinearLayout(context);
common_passport_title.setId(com.syvatix.aphone.baseapp.R.dimen.slidingmenu_offset);
common_passport_title.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.dialog_bottom_in));
common_passport_title.setOrientation(LinearLayout.VERTICAL);
RelativeLayout myLayout1=new RelativeLayout(context);
myLayout1.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.dialog_bottom_in));
// Left and right padding come from one shared dimension, with zero top and bottom. The sections
// below repeat this pattern so that their content edges line up with the title bar.
myLayout1.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
ImageButton common_passport_return_btn=new ImageButton(context);
common_passport_return_btn.setId(com.syvatix.aphone.baseapp.R.dimen.size_body);
common_passport_return_btn.setBackgroundDrawable(ResLoader.getDrawable(com.syvatix.aphone.baseapp.R.drawable.about));
// The back button has a fixed width and height from two dimension resources. ALIGN_PARENT_LEFT
// with CENTER_VERTICAL pins it to the bar's left edge at mid-height.
RelativeLayout.LayoutParams common_passport_return_btnLayoutParam=new RelativeLayout.LayoutParams(ResLoader.getDim(R.raw.beep),ResLoader.getDim(com.syvatix.aphone.baseapp.R.raw.com_ico_43));
common_passport_return_btnLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
common_passport_return_btnLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
common_passport_return_btn.setScaleType(ImageView.ScaleType.FIT_CENTER);
myLayout1.addView(common_passport_return_btn,common_passport_return_btnLayoutParam);
// The title is white and uses CENTER_IN_PARENT, so it is centered on the whole bar rather than on
// the space to the right of the back button.
TextView common_passport_title_txt=new TextView(context);
common_passport_title_txt.setTextColor(Color.WHITE);
common_passport_title_txt.setText("收银台-易极付");
common_passport_title_txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034135));
RelativeLayout.LayoutParams common_passport_title_txtLayoutParam=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
common_passport_title_txtLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
myLayout1.addView(common_passport_title_txt,common_passport_title_txtLayoutParam);
common_passport_title.addView(myLayout1,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(R.raw.db_clean)));
rootView0.addView(common_passport_title,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(R.raw.db_clean)));
// A ScrollView takes only one direct child, so the form is nested as ScrollView, then
// RelativeLayout, then the vertical LinearLayout that holds every section.
ScrollView scrollLayout=new ScrollView(context);
RelativeLayout rooLayout=new RelativeLayout(context);
LinearLayout layout=new LinearLayout(context);
layout.setId(com.syvatix.aphone.baseapp.R.dimen.sidebar_text_size);
layout.setOrientation(LinearLayout.VERTICAL);
// The notice row centers its single text both ways on its own background. Its height comes from a
// dimension resource rather than from the text.
LinearLayout smsSentRow=new LinearLayout(context);
smsSentRow.setGravity(Gravity.CENTER);
smsSentRow.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_out_to_left));
smsSentRow.setOrientation(LinearLayout.HORIZONTAL);
TextView smsSentText=new TextView(context);
smsSentText.setId(com.syvatix.aphone.baseapp.R.dimen.size_body_dp);
smsSentText.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
smsSentText.setText(ResLoader.getString(com.syvatix.aphone.baseapp.R.color.vlgrey));
smsSentText.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
smsSentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
smsSentRow.addView(smsSentText,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
layout.addView(smsSentRow,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034124)));
// A 1 dp line that separates the notice row from the code entry row.
View divider3=new View(context);
divider3.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
layout.addView(divider3,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(1.0,"dp")));
// Horizontal row with the code field first and the button second. The field has zero width and
// weight 1, so it gets all the width left after the button's wrap_content width and its 10 dp left
// margin. For example, if the inner width is 300 and the button plus margin take 100, the field
// gets 200.
LinearLayout authcodeInputArea=new LinearLayout(context);
authcodeInputArea.setOrientation(LinearLayout.HORIZONTAL);
authcodeInputArea.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
EditText common_passport_authcode_input=new EditText(context);
// Entry is limited to the characters 0 to 9. The number input class set two lines below also asks
// the keyboard for a numeric layout.
common_passport_authcode_input.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
common_passport_authcode_input.setId(com.syvatix.aphone.baseapp.R.dimen.size_body_s);
// IME_ACTION_NEXT makes the keyboard's action key move focus onward instead of closing the
// keyboard.
common_passport_authcode_input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
common_passport_authcode_input.setInputType(InputType.TYPE_CLASS_NUMBER);
common_passport_authcode_input.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
common_passport_authcode_input.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
// Only left padding is set, which keeps the hint and the digits off the field's left edge. The
// right side has none because the button's margin already leaves a gap.
common_passport_authcode_input.setPadding(ResLoader.getDim(2131034151),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
common_passport_authcode_input.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
common_passport_authcode_input.setHint("填写验证码");
LinearLayout.LayoutParams common_passport_authcode_inputLayoutParams=new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),ViewGroup.LayoutParams.FILL_PARENT);
// With a single line, Enter cannot insert a newline, so the action key keeps its next behavior.
common_passport_authcode_input.setSingleLine();
common_passport_authcode_inputLayoutParams.weight=1;
authcodeInputArea.addView(common_passport_authcode_input,common_passport_authcode_inputLayoutParams);
// The get-code button. It has an ID so a caller can attach the request action and change its text
// or enabled state.
Button common_passport_button_authcode=new Button(context);
common_passport_button_authcode.setId(com.syvatix.aphone.baseapp.R.dimen.size_body_sdp);
common_passport_button_authcode.setBackgroundColor(ResLoader.getColor(R.anim.slide_in_from_left));
common_passport_button_authcode.setTextColor(ResLoader.getColor(R.anim.push_right_in));
common_passport_button_authcode.setText("获取验证码");
common_passport_button_authcode.setPadding(ResLoader.getDim(10,"dp"),ResLoader.getDim(10,"dp"),ResLoader.getDim(10,"dp"),ResLoader.getDim(10,"dp"));
common_passport_button_authcode.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
LinearLayout.LayoutParams common_passport_button_authcodeLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.FILL_PARENT);
// Keeps the label on one line so that the fill-parent height of the row decides the button's
// height.
common_passport_button_authcode.setSingleLine();
common_passport_button_authcodeLayoutParams.setMargins(ResLoader.getDim(10,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
authcodeInputArea.addView(common_passport_button_authcode,common_passport_button_authcodeLayoutParams);
// The row's height and its top margin come from dimension resources, and the margin spaces it
// below the divider.
LinearLayout.LayoutParams authcodeInputAreaLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034148));
authcodeInputAreaLayoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034147),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
layout.addView(authcodeInputArea,authcodeInputAreaLayoutParams);
LinearLayout other_area=new LinearLayout(context);
other_area.setOrientation(LinearLayout.VERTICAL);
other_area.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
// Starts checked, so quick pay is opted in unless the user clears it. The label begins with two
// spaces, which widen the gap after the custom button drawable in addition to the left padding.
CheckBox quickPayCheckBox=new CheckBox(context);
quickPayCheckBox.setId(com.syvatix.aphone.baseapp.R.dimen.activity_horizontal_margin);
quickPayCheckBox.setText("  开通快捷支付");
quickPayCheckBox.setChecked(true);
quickPayCheckBox.setPadding(ResLoader.getDim(2131034153),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
quickPayCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
LinearLayout.LayoutParams quickPayCheckBoxLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
quickPayCheckBox.setButtonDrawable(ResLoader.getDrawable(com.syvatix.aphone.baseapp.R.drawable.acc_ico_03));
other_area.addView(quickPayCheckBox,quickPayCheckBoxLayoutParams);
LinearLayout.LayoutParams other_areaLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
// The top and bottom margins use the same dimension, so the check box area sits evenly between the
// code row and the password block.
other_areaLayoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034142),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034142));
layout.addView(other_area,other_areaLayoutParams);
// The password block is vertical and has its own ID, so a caller can reach the whole block as one
// unit. Its children run: top line, password row, line, confirm row, line, tip area.
LinearLayout common_passport_set_password_area=new LinearLayout(context);
common_passport_set_password_area.setId(com.syvatix.aphone.baseapp.R.dimen.activity_vertical_margin);
common_passport_set_password_area.setOrientation(LinearLayout.VERTICAL);
View topDivider=new View(context);
topDivider.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
common_passport_set_password_area.addView(topDivider,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(1.0,"dp")));
LinearLayout common_passport_set_password=new LinearLayout(context);
common_passport_set_password.setGravity(Gravity.CENTER_VERTICAL);
common_passport_set_password.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
common_passport_set_password.setOrientation(LinearLayout.HORIZONTAL);
common_passport_set_password.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
// In this row the label has weight 3 and the field weight 9, both with zero width. The label
// therefore gets 3/12 of the inner width and the field 9/12; with an inner width of 240, they get
// 60 and 180.
TextView titleFirst=new TextView(context);
titleFirst.setText("设置密码");
titleFirst.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
LinearLayout.LayoutParams titleFirstLayoutParams=new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),ViewGroup.LayoutParams.WRAP_CONTENT);
titleFirstLayoutParams.weight=3;
common_passport_set_password.addView(titleFirst,titleFirstLayoutParams);
EditText passwordFirst=new EditText(context);
passwordFirst.setId(com.syvatix.aphone.baseapp.R.dimen.size_note_dp);
passwordFirst.setImeOptions(EditorInfo.IME_ACTION_NEXT);
// TEXT_VARIATION_PASSWORD must be OR-ed with TYPE_CLASS_TEXT, because a variation on its own
// selects no input class.
passwordFirst.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
// With the background drawable removed, the field shows the row's background color, and the
// separate 1 dp views serve as its borders.
passwordFirst.setBackgroundDrawable(null);
passwordFirst.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
passwordFirst.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
// Masks the entered characters; the password input type keeps the keyboard from learning them.
passwordFirst.setTransformationMethod(PasswordTransformationMethod.getInstance());
passwordFirst.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
passwordFirst.setHint("请输入密码");
LinearLayout.LayoutParams passwordFirstLayoutParams=new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),ViewGroup.LayoutParams.WRAP_CONTENT);
passwordFirstLayoutParams.weight=9;
common_passport_set_password.addView(passwordFirst,passwordFirstLayoutParams);
// Both input rows use the same height dimension, so the password and confirm rows match.
common_passport_set_password_area.addView(common_passport_set_password,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034141)));
View borderFirst=new View(context);
borderFirst.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
common_passport_set_password_area.addView(borderFirst,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(1.0,"dp")));
LinearLayout common_passport_set_repeat_password_area=new LinearLayout(context);
common_passport_set_repeat_password_area.setGravity(Gravity.CENTER_VERTICAL);
common_passport_set_repeat_password_area.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
common_passport_set_repeat_password_area.setOrientation(LinearLayout.HORIZONTAL);
common_passport_set_repeat_password_area.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
// The confirm row repeats the first row's structure and its 3-to-9 weight split, so both labels
// and both fields line up in columns.
TextView titleSec=new TextView(context);
titleSec.setText("确认密码");
titleSec.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
LinearLayout.LayoutParams titleSecLayoutParams=new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),ViewGroup.LayoutParams.WRAP_CONTENT);
titleSecLayoutParams.weight=3;
common_passport_set_repeat_password_area.addView(titleSec,titleSecLayoutParams);
EditText passwordSec=new EditText(context);
passwordSec.setId(R.dimen.image_thumbnail_size);
// IME_ACTION_DONE on the last field ends the entry sequence that the NEXT actions on the code and
// first password fields lead into.
passwordSec.setImeOptions(EditorInfo.IME_ACTION_DONE);
passwordSec.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
passwordSec.setBackgroundDrawable(null);
passwordSec.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
passwordSec.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
// Masks the confirm entry the same way as the first password.
passwordSec.setTransformationMethod(PasswordTransformationMethod.getInstance());
passwordSec.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
passwordSec.setHint("请再次输入密码");
LinearLayout.LayoutParams passwordSecLayoutParams=new LinearLayout.LayoutParams(ResLoader.getDim(0,"dp"),ViewGroup.LayoutParams.WRAP_CONTENT);
passwordSecLayoutParams.weight=9;
common_passport_set_repeat_password_area.addView(passwordSec,passwordSecLayoutParams);
common_passport_set_password_area.addView(common_passport_set_repeat_password_area,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034141)));
View borderSEC=new View(context);
borderSEC.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
common_passport_set_password_area.addView(borderSEC,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(1.0,"dp")));
// The tip line uses a smaller text size dimension than the field labels. Its equal top and bottom
// margins space it from the line above and from the next section.
LinearLayout common_passport_set_password_tips_area=new LinearLayout(context);
common_passport_set_password_tips_area.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
TextView common_passport_set_password_tips=new TextView(context);
common_passport_set_password_tips.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
common_passport_set_password_tips.setText(ResLoader.getString(com.syvatix.aphone.baseapp.R.color.dgrey_end));
common_passport_set_password_tips.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034137));
LinearLayout.LayoutParams common_passport_set_password_tipsLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
common_passport_set_password_tipsLayoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034142),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034142));
common_passport_set_password_tips_area.addView(common_passport_set_password_tips,common_passport_set_password_tipsLayoutParams);
common_passport_set_password_area.addView(common_passport_set_password_tips_area,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
LinearLayout.LayoutParams common_passport_set_password_areaLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
// The top margin separates the whole password block from the quick-pay area above it.
common_passport_set_password_areaLayoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034146),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
layout.addView(common_passport_set_password_area,common_passport_set_password_areaLayoutParams);
// The last form section holds a full-width next button with a fixed height, followed by a centered
// note line.
LinearLayout yiji_common_next_passport=new LinearLayout(context);
yiji_common_next_passport.setOrientation(LinearLayout.VERTICAL);
yiji_common_next_passport.setPadding(ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034123),ResLoader.getDim(0,"dp"));
Button yiji_common_btn_next=new Button(context);
yiji_common_btn_next.setId(com.syvatix.aphone.baseapp.R.dimen.padding_top);
yiji_common_btn_next.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.push_top_out2));
yiji_common_btn_next.setTextColor(ResLoader.getColor(R.anim.push_right_in));
yiji_common_btn_next.setText("下一步");
yiji_common_btn_next.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034135));
// The button has an ID so a caller can attach the submit action.
yiji_common_next_passport.addView(yiji_common_btn_next,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034129)));
TextView yiji_common_registeration_dec=new TextView(context);
yiji_common_registeration_dec.setGravity(Gravity.CENTER);
yiji_common_registeration_dec.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.umeng_socialize_fade_in));
yiji_common_registeration_dec.setText(ResLoader.getString(com.syvatix.aphone.baseapp.R.color.lgrey_end));
yiji_common_registeration_dec.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034137));
LinearLayout.LayoutParams yiji_common_registeration_decLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
yiji_common_registeration_decLayoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034131),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
yiji_common_next_passport.addView(yiji_common_registeration_dec,yiji_common_registeration_decLayoutParams);
LinearLayout.LayoutParams yiji_common_next_passportLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
yiji_common_next_passportLayoutParams.setMargins(ResLoader.getDim(0,"dp"),ResLoader.getDim(2131034154),ResLoader.getDim(0,"dp"),ResLoader.getDim(0,"dp"));
layout.addView(yiji_common_next_passport,yiji_common_next_passportLayoutParams);
// The form fills the RelativeLayout, which is the ScrollView's only child.
rooLayout.addView(layout,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
scrollLayout.addView(rooLayout,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(0,"dp")));
// The ScrollView is added as the root's second child, below the title bar.
rootView0.addView(scrollLayout,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));




        // The root is returned without a parent, so the caller must attach it, for example as
        // activity content, before it is shown.
        return rootView0;

    }

}
