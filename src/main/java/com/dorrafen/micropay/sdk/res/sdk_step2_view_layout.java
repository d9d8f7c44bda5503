/*
 * Builds a bank-card payment form entirely in code and returns its root view, using no layout XML.
 * createView stacks a fixed header bar over a ScrollView. The scrolling part holds an order
 * summary, then rows for card type, cardholder name, ID number, mobile number, expiry date and
 * CVN2, then an agreement link, a tips text and a next-step button. Every colour, size, drawable
 * and the tips text come from ResLoader. No listeners or data are attached here. Instead, many
 * views get ids from the R classes, so they can be looked up by id after the tree is built.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Has no fields, so it holds no state between calls. Each createView call builds a new,
 * independent view tree that shares nothing with earlier ones.
 */
public class sdk_step2_view_layout {
	


	/**
	 * Builds the tree top-down and wires each child into its parent as it goes. The returned root
	 * is a vertical LinearLayout whose two children are the header and the ScrollView. The context
	 * is passed to every view constructor, so the caller must supply one that can create views.
	 */
	public  View createView(Context context){
		LinearLayout root =new LinearLayout(context);

		// The root colour shows wherever children leave space uncovered, such as the margin gaps
		// left between the paired dividers further down.
		root.setBackgroundColor(ResLoader.getColor(R.anim.push_top_out));
		root.setOrientation(LinearLayout.VERTICAL);

		LinearLayout head = new LinearLayout(context);

		// The header gets an id so it can be found by id; its own layout is not affected by it.
		head.setId(com.syvatix.aphone.baseapp.R.dimen.slidingmenu_offset);

		head.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.dialog_bottom_in)); 
		head.setOrientation(LinearLayout.VERTICAL); 

		// A RelativeLayout is used so the back button and the title can each be placed against the
		// bar's edges independently, rather than flowing one after the other.
		RelativeLayout head_bar = new RelativeLayout(context);  

		head_bar.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.dialog_bottom_in));
		head_bar.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
				ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));

		ImageButton head_back = new ImageButton(context);  
		head_back.setId(com.syvatix.aphone.baseapp.R.dimen.size_body);  
		head_back.setBackgroundDrawable(ResLoader.getDrawable(com.syvatix.aphone.baseapp.R.drawable.about));  
		// The back button's width and height come from two separate dimension ids, so its shape
		// follows those two resources rather than being forced square.
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ResLoader.getDim(R.raw.beep), ResLoader.getDim(com.syvatix.aphone.baseapp.R.raw.com_ico_43));
		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);  
		// With ALIGN_PARENT_LEFT and CENTER_VERTICAL, the button sits at the left edge of the
		// padded area and is centred top to bottom in the bar.
		rl.addRule(RelativeLayout.CENTER_VERTICAL);

		head_back.setScaleType(ImageView.ScaleType.FIT_CENTER);
		head_bar.addView(head_back, rl);


		TextView head_title = new TextView(context);  

		head_title.setTextColor(Color.WHITE);
		head_title.setText("收银台-易极付");

		head_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResLoader.getDim(2131034135));
		RelativeLayout.LayoutParams head_title_rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  
		// CENTER_IN_PARENT centres the title on the whole bar, not on the space to the right of
		// the back button. A long title can therefore run underneath the button.
		head_title_rl.addRule(RelativeLayout.CENTER_IN_PARENT);  
		head_bar.addView(head_title, head_title_rl);
		head.addView(head_bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ResLoader.getDim(R.raw.db_clean)));
		// The header and the bar inside it take their height from the same dimension id, so the
		// bar fills the header exactly.
		root.addView(head, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ResLoader.getDim(R.raw.db_clean))); 



		// A ScrollView may hold only one direct child. For that reason the form, the tips text and
		// the button are all gathered into scroll_vertical first.
		ScrollView scrollView = new ScrollView(context);
		LinearLayout scroll_vertical = new LinearLayout(context); 
		scroll_vertical.setOrientation(LinearLayout.VERTICAL);

		// Holds the form rows and their dividers. It is added to scroll_vertical near the end of
		// the method, ahead of the tips and the button.
		LinearLayout vertical = new LinearLayout(context); 
		vertical.setOrientation(LinearLayout.VERTICAL);


		//region add order_info

		LinearLayout order_info = new LinearLayout(context);
		order_info.setGravity(Gravity.CENTER_VERTICAL);
		// An id is set on the whole order row, so it can be found by id as a single unit.
		order_info.setId(com.syvatix.aphone.baseapp.R.dimen.item_height);
		order_info.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_out_to_left));
		order_info.setOrientation(LinearLayout.HORIZONTAL); 
		order_info.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
				ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp")); 

		// Holds the title, the order-number line and the hidden exchange-rate line, stacked on top
		// of each other.
		LinearLayout order_info_left = new LinearLayout(context);
		order_info_left.setOrientation(LinearLayout.VERTICAL);

		TextView order_title = new TextView(context);
		order_title.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_xxl);
		order_title.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		order_title.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034137));
		LinearLayout.LayoutParams rl9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  
		order_title.setSingleLine();
		// Single line plus a middle ellipsis keeps the start and end of a long title visible and
		// shortens the centre. A long order number further down is handled the same way.
		order_title.setEllipsize(TextUtils.TruncateAt.MIDDLE);  


		order_info_left.addView(order_title,rl9);

		// Puts the fixed order-number label and the value view side by side on one line.
		LinearLayout orderNO = new LinearLayout(context);
		orderNO.setOrientation(LinearLayout.HORIZONTAL); 

		TextView orderNoTip = new TextView(context);  

		orderNoTip.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		orderNoTip.setText("订单号:");
		orderNoTip.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034137));
		orderNO.addView(orderNoTip,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


		TextView orderNoCon = new TextView(context);  
		// The value view starts with no text. It carries an id so its content can be set once the
		// view has been found by id.
		orderNoCon.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_l);
		orderNoCon.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		orderNoCon.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034137));
		LinearLayout.LayoutParams rl10 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  

		orderNoCon.setSingleLine();
		orderNoCon.setEllipsize(TextUtils.TruncateAt.MIDDLE);  


		orderNO.addView(orderNoCon,rl10);
		order_info_left.addView(orderNO,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout exchangePrice = new LinearLayout(context);
		// The whole exchange-rate line has its own id, so it can be shown as one view. It starts
		// GONE, as set a few lines below.
		exchangePrice.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_m);

		TextView Price = new TextView(context);  
		Price.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_s);
		Price.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		// Initial amount text, shown until something replaces it.
		Price.setText("$0.00");
		Price.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034137));
		LinearLayout.LayoutParams rl11= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  

		exchangePrice.addView(Price,rl11);


		TextView exchangeTip = new TextView(context);  
		exchangeTip.setId(com.syvatix.aphone.baseapp.R.dimen.size_img_xl);
		exchangeTip.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		exchangeTip.setText("汇率：");
		exchangeTip.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034137));
		LinearLayout.LayoutParams rl12 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  
		// Only the left margin comes from a dimension resource, which puts a gap between the
		// amount and the exchange-rate label on the same line.
		rl12.setMargins(ResLoader.getDim(2131034144), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
		exchangePrice.addView(exchangeTip,rl12);


		TextView exchangePrice_data = new TextView(context);  
		exchangePrice_data.setId(com.syvatix.aphone.baseapp.R.dimen.pic_height_xxl);
		exchangePrice_data.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		exchangePrice_data.setText("");
		exchangePrice_data.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034137));
		LinearLayout.LayoutParams rl13 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  


		exchangePrice.addView(exchangePrice_data,rl13);
		LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);			
		// GONE, unlike INVISIBLE, means the line takes no space at all. The order row therefore
		// lays out as if only the title and the order number existed until the line is made
		// visible.
		exchangePrice.setVisibility(View.GONE);
		order_info_left.addView(exchangePrice,llParams);



		// A width of zero, from getDim(0, "dp"), together with a weight makes LinearLayout share
		// out the row's width by weight. The left block gets 3 parts and the right block gets 2.
		// For example, 500 px of width inside the padding gives 300 px and 200 px.
		LinearLayout.LayoutParams lpParams0 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
		lpParams0.weight = 3;
		order_info.addView(order_info_left,lpParams0);

		// A RelativeLayout is used here so the amount can be pinned to the right edge and centred
		// vertically inside its 2-part share.
		RelativeLayout order_info_right = new RelativeLayout(context);

		TextView rmb = new TextView(context);  
		rmb.setId(com.syvatix.aphone.baseapp.R.dimen.pic_width_xl);
		rmb.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		// Initial amount text, shown in the larger text size used by the title and the button.
		rmb.setText("￥0.00");
		rmb.setTextSize(
				TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(2131034135));
		RelativeLayout.LayoutParams rl14 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  
		rl14.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);  
		rl14.addRule(RelativeLayout.CENTER_VERTICAL);
		order_info_right.addView(rmb,rl14);


		LinearLayout.LayoutParams lpParams1 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
		lpParams1.weight = 2;
		order_info.addView(order_info_right,lpParams1);


		// The order row takes its height from its own dimension id rather than from its content.
		// Its CENTER_VERTICAL gravity then centres both weighted blocks inside that height.
		vertical.addView(order_info,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ResLoader.getDim(2131034124)));  

		//endregion

		{
			// The first divider sits directly under the order row. The second one gets a top
			// margin, so the root background shows in the gap between them, marking off the order
			// section from the card section.
			View vw= new View(context);

			vw.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
			vertical.addView(vw,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp")));

			View vw1= new View(context);

			vw1.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
			LinearLayout.LayoutParams lpParams112 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
			lpParams112.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(2131034138), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));


			vertical.addView(vw1,lpParams112);
		}



		//region pay_info
		{
            // This row sets the pattern used by every form row below. It has a horizontal layout
            // and the same background colour, the gravity centres its children vertically, and its
            // height comes from dimension id 2131034141.
            LinearLayout kaType = new LinearLayout(context);
            kaType.setGravity(Gravity.CENTER_VERTICAL);
            kaType.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
            kaType.setOrientation(LinearLayout.HORIZONTAL);
            kaType.setPadding(ResLoader.getDim(2131034123),
                    ResLoader.getDim(0, "dp"), ResLoader.getDim(2131034123),
                    ResLoader.getDim(0, "dp"));

            TextView kaTypeTip = new TextView(context);
            kaTypeTip.setText("卡类型");
            kaTypeTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
            LinearLayout.LayoutParams lpParams2 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A label weight of 2 against a detail weight of 9 gives the label 2/11 of the width
            // and the detail 9/11. For example, 550 px splits into 100 px and 450 px. The name,
            // ID, mobile, expiry and CVN2 rows repeat this split, so their labels line up in one
            // column.
            lpParams2.weight = 2;

            kaType.addView(kaTypeTip, lpParams2);


            // Holds two detail texts side by side and a third pinned to the right. No text is set
            // on any of them here, so they show nothing until they are filled by id.
            RelativeLayout kaDetailLayout = new RelativeLayout(context);
            TextView kaDetailTip = new TextView(context);
            kaDetailTip.setId(com.syvatix.aphone.baseapp.R.dimen.margin21);
            kaDetailTip.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
            kaDetailTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
            RelativeLayout.LayoutParams rl15 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            rl15.setMargins(ResLoader.getDim(2131034144), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"),
                    ResLoader.getDim(0, "dp"));

            kaDetailLayout.addView(kaDetailTip, rl15);


            TextView kaDetailTip2 = new TextView(context);
            kaDetailTip2.setId(com.syvatix.aphone.baseapp.R.dimen.margin22);
            kaDetailTip2.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
            kaDetailTip2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
            RelativeLayout.LayoutParams rl16 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // RIGHT_OF refers to kaDetailTip's id, which is set a few lines above. The rule only
            // works because that sibling, with that id, is inside the same RelativeLayout.
            rl16.addRule(RelativeLayout.RIGHT_OF, com.syvatix.aphone.baseapp.R.dimen.margin21);
            rl16.setMargins(ResLoader.getDim(8.5,"dp"), ResLoader.getDim(0, "dp"), ResLoader.getDim(0,"dp"),
                    ResLoader.getDim(0, "dp"));

            kaDetailLayout.addView(kaDetailTip2, rl16);

            TextView ibankType = new TextView(context);
            ibankType.setId(com.syvatix.aphone.baseapp.R.dimen.size_sp_20);
            ibankType.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
            ibankType.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));


            RelativeLayout.LayoutParams rl17 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // ALIGN_PARENT_RIGHT pins this text to the right edge, whatever width the two texts on
            // the left take up.
            rl17.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);


            kaDetailLayout.addView(ibankType, rl17);

            LinearLayout.LayoutParams lpParams21 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
            lpParams21.weight = 9;

            kaType.addView(kaDetailLayout, lpParams21);
            // The card-type row uses the same row height as the input rows, so they all look
            // uniform.
            vertical.addView(kaType, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034141)));
            {
                // The divider closes the card-type row before the instruction text that follows.
                View vw = new View(context);
                vw.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
                LinearLayout.LayoutParams lpParams1112 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
                vertical.addView(vw, lpParams1112);
            }
        }
        {
			TextView description = new TextView(context);  

			description.setTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
			// An instruction line asking the user to fill in the details registered with the bank.
			// It has no background of its own, so the root colour shows behind it.
			description.setText("请填写银行预留信息");
			description.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
					ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
			description.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
			// A new params object is assigned here instead of changing the old one. The object
			// that was attached to the exchange-rate line therefore keeps its zero margins.
			llParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The same dimension is used for the top and bottom margins, so the instruction text
			// gets equal space above and below.
			llParams.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(2131034142),ResLoader.getDim(0, "dp"),ResLoader.getDim(2131034142));
			vertical.addView(description, llParams);
			{
				View vw11= new View(context);
				vw11.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
				LinearLayout.LayoutParams lpParams112 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
				vertical.addView(vw11,lpParams112);
			}


		}
		{
			LinearLayout name = new LinearLayout(context);
			name.setGravity(Gravity.CENTER_VERTICAL);
			name.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
			name.setOrientation(LinearLayout.HORIZONTAL); 
			name.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
					ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
			TextView nameTip = new TextView(context);  
			nameTip.setText("姓名");
			nameTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
			// Reassigning lpParams1 creates a new object. The weight-2 params already given to the
			// right block of the order row stay attached to that block unchanged.
			lpParams1 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
			lpParams1.weight = 2;
			name.addView(nameTip, lpParams1);

			EditText nameDetail = new EditText(context);
			nameDetail.setId(com.syvatix.aphone.baseapp.R.dimen.padding_search_bar);
			// IME_ACTION_NEXT makes the keyboard's action key move focus on to the next field
			// rather than closing the keyboard.
			nameDetail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			nameDetail.setInputType( android.text.InputType.TYPE_CLASS_TEXT);  
			// Removing the default EditText background drops its underline and padding, so the
			// field blends into the row background like the plain text labels.
			nameDetail.setBackgroundDrawable(null);
			nameDetail.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
			nameDetail.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
			nameDetail.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
			nameDetail.setHint("持卡人姓名");

			LinearLayout.LayoutParams lpParams12 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
			lpParams12.weight = 9;
			name.addView(nameDetail, lpParams12);

			// Same row height as the card-type row, keeping the form's rows evenly spaced.
			vertical.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034141) ));
		}
		{
			// A single divider between the name row and the ID row.
			View vw14= new View(context);  
			vw14.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
			LinearLayout.LayoutParams lpParams1111 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
			vertical.addView(vw14,lpParams1111);

		}
		{
			LinearLayout certificateNo = new LinearLayout(context);
			certificateNo.setGravity(Gravity.CENTER_VERTICAL);
			certificateNo.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
			certificateNo.setOrientation(LinearLayout.HORIZONTAL); 
			certificateNo.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
					ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
			TextView certificateNoTip = new TextView(context);  

			certificateNoTip.setText("证件号");
			certificateNoTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
			LinearLayout.LayoutParams lpParams21 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
			lpParams21.weight = 2;
			certificateNo.addView(certificateNoTip, lpParams21);


			// The field gets an id so its text can be read by id later.
			EditText certificateNoDetail = new EditText(context);
			certificateNoDetail.setId(com.syvatix.aphone.baseapp.R.dimen.height_row_weixin);
			certificateNoDetail.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			certificateNoDetail.setInputType( android.text.InputType.TYPE_CLASS_TEXT);  
			// Only digits and "X" are accepted, for ID numbers that end in a check character.
			// Lowercase "x" is rejected. Set after the input type, which would replace it.
			certificateNoDetail.setKeyListener(DigitsKeyListener.getInstance("1234567890X"));
			certificateNoDetail.setBackgroundDrawable(null);
			certificateNoDetail.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
			certificateNoDetail.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
			certificateNoDetail.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));

			certificateNoDetail.setHint("身份证号");

			LinearLayout.LayoutParams lpParams22 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
			lpParams22.weight = 9;

			certificateNo.addView(certificateNoDetail, lpParams22);


			// Same row height as the other input rows.
			vertical.addView(certificateNo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034141) ));
		}
		{
			// The ID row is closed with a plain divider. The next divider has a top margin, so the
			// root colour shows in the gap between the two and separates the identity block from
			// the card block.
			View vw16= new View(context);  

			vw16.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));

			LinearLayout.LayoutParams lpParams1112 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));

			vertical.addView(vw16,lpParams1112);

		}

		{
			View vw17= new View(context);  

			vw17.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));

			LinearLayout.LayoutParams lpParams1112 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));
			lpParams1112.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(2131034138), ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));


			vertical.addView(vw17,lpParams1112);
		}



		{
			// The mobile-number row follows the same label/detail pattern as the name row.
			LinearLayout mobile = new LinearLayout(context);
			mobile.setGravity(Gravity.CENTER_VERTICAL);
			mobile.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
			mobile.setOrientation(LinearLayout.HORIZONTAL); 
			mobile.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
					ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
			TextView mobileTip = new TextView(context);  
			mobileTip.setText("手机号");

			LinearLayout.LayoutParams lpParams31 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
			lpParams31.weight = 2;
			mobileTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));

			mobile.addView(mobileTip, lpParams31);

			EditText mobileDetail = new EditText(context);
			mobileDetail.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
			mobileDetail.setId(com.syvatix.aphone.baseapp.R.dimen.size_avatar);
			// IME_ACTION_DONE makes the keyboard show a done action here instead of the next
			// action used by the name and ID fields.
			mobileDetail.setImeOptions(EditorInfo.IME_ACTION_DONE);
			mobileDetail.setInputType( android.text.InputType.TYPE_CLASS_NUMBER);  
			mobileDetail.setBackgroundDrawable(null);
			mobileDetail.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
			mobileDetail.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
			mobileDetail.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));

			mobileDetail.setHint("银行预留手机号");

			LinearLayout.LayoutParams lpParams32 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
			lpParams32.weight = 9;

			// The field takes 9 of the row's 11 weight parts, matching every other detail field.
			mobile.addView(mobileDetail, lpParams32);


			vertical.addView(mobile, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034141) ));

		}
		{
			View vw18= new View(context);  
			vw18.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
			LinearLayout.LayoutParams lpParams11121 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));

			vertical.addView(vw18,lpParams11121);

		}
		{//region validTill
			// The whole expiry row gets an id as well as its field, so the row can be found by id
			// as a single unit.
			LinearLayout validTill = new LinearLayout(context);
			validTill.setGravity(Gravity.CENTER_VERTICAL);
			validTill.setId(com.syvatix.aphone.baseapp.R.dimen.margin_chat_activity);
			validTill.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
			validTill.setOrientation(LinearLayout.HORIZONTAL); 
			validTill.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
					ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
			TextView validTillTip = new TextView(context);  

			validTillTip.setText("有效期");

			validTillTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
			LinearLayout.LayoutParams lpParams41 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
			lpParams41.weight = 2;

			validTill.addView(validTillTip, lpParams41);

			EditText validTillDetail = new EditText(context);
			validTillDetail.setKeyListener(DigitsKeyListener.getInstance("1234567890/"));
			// This field's id comes from the R class of the first import, unlike most ids in this
			// method, which come from the baseapp R class.
			validTillDetail.setId(R.dimen.pulldown_move_deviation);
			validTillDetail.setImeOptions(EditorInfo.IME_ACTION_DONE);
			validTillDetail.setInputType( android.text.InputType.TYPE_CLASS_NUMBER);  
			validTillDetail.setBackgroundDrawable(null);
			validTillDetail.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
			validTillDetail.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
			validTillDetail.setText("");
			validTillDetail.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));

			// The hint asks for the expiry date printed on the front of the card, as four digits
			// with the slash left out; for example, 03/13 is entered as 0313.
			validTillDetail.setHint("卡正面有效期，如03/13就输入0313");

			LinearLayout.LayoutParams lpParams4 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
			lpParams4.weight = 9;



			validTill.addView(validTillDetail, lpParams4);


			vertical.addView(validTill, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034141) ));
		}

		{
			// Grouping the CVN2 row with the dividers above and below it in one container with an
			// id lets a single visibility change show or hide all three together.
			LinearLayout cvn2Area = new LinearLayout(context);
			cvn2Area.setId(com.syvatix.aphone.baseapp.R.dimen.field_textsize);
			cvn2Area.setOrientation(LinearLayout.VERTICAL);
			{
				View vw19= new View(context);  
				vw19.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
				LinearLayout.LayoutParams lpParams111 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));


				cvn2Area.addView(vw19,lpParams111);

			}
			{
				// The CVN2 row is built exactly like the other input rows, but it is nested inside
				// cvn2Area instead of being added straight to vertical.
				LinearLayout cvn2 = new LinearLayout(context);
				cvn2.setGravity(Gravity.CENTER_VERTICAL);
				cvn2.setBackgroundColor(ResLoader.getColor(R.anim.push_right_in));
				cvn2.setOrientation(LinearLayout.HORIZONTAL); 
				cvn2.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
						ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
				TextView cvn2Tip = new TextView(context);  

				cvn2Tip.setText("CVN2");

				cvn2Tip.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
				LinearLayout.LayoutParams lpParams51 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
				lpParams51.weight = 2;

				cvn2.addView(cvn2Tip, lpParams51);

				EditText cvn2Detail = new EditText(context);
				cvn2Detail.setId(com.syvatix.aphone.baseapp.R.dimen.field_margin_right);
				// IME_ACTION_DONE together with TYPE_CLASS_NUMBER gives a numeric keyboard whose
				// action key means done.
				cvn2Detail.setImeOptions(EditorInfo.IME_ACTION_DONE);
				cvn2Detail.setInputType( android.text.InputType.TYPE_CLASS_NUMBER);  
				cvn2Detail.setBackgroundDrawable(null);
				cvn2Detail.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.head_in));
				cvn2Detail.setHintTextColor(ResLoader.getColor(R.anim.slide_out_to_right));
				cvn2Detail.setText("");
				cvn2Detail.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));

				// The hint asks for the last three or four digits on the back of the card. No
				// length limit is set on the field.
				cvn2Detail.setHint("银行卡背面末三位或四位数字");

				LinearLayout.LayoutParams lpParams52 = new LinearLayout.LayoutParams(ResLoader.getDim(0, "dp"), ViewGroup.LayoutParams.WRAP_CONTENT);
				lpParams52.weight = 9;

				cvn2.addView(cvn2Detail, lpParams52);


				cvn2Area.addView(cvn2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ResLoader.getDim(2131034141) ));
			}

			{
				View vw20= new View(context);  
				vw20.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.slide_in_from_right));
				LinearLayout.LayoutParams lpParams1113 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(1, "dp"));


				cvn2Area.addView(vw20,lpParams1113);
			}
			// WRAP_CONTENT height lets the container's size follow its three children: two
			// dividers plus one fixed-height row.
			vertical.addView(cvn2Area, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

		}


		// The agreement row is a RelativeLayout, so the text can be placed relative to the icon at
		// the right edge.
		RelativeLayout shortcut = new RelativeLayout(context);  
		shortcut.setId(com.syvatix.aphone.baseapp.R.dimen.call_button_padding_vertical);

		// Making the container clickable lets the whole row take taps, not only the text or the
		// icon.
		shortcut.setClickable(true);
		shortcut.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
				ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
		TextView tv = new TextView(context);   

		tv.setBackgroundDrawable(null);
		tv.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		tv.setText("查看快捷支付服务协议");


		tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));


		RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// LEFT_OF refers to shortcutDetail's id, which is added to this layout afterwards.
		// RelativeLayout resolves these rules when it measures, so the order in which the children
		// are added does not matter.
		rll.addRule(RelativeLayout.LEFT_OF, com.syvatix.aphone.baseapp.R.dimen.call_button_padding_left);  
		rll.addRule(RelativeLayout.CENTER_VERTICAL);  

		// A right margin from dimension id 2131034145 keeps a gap between the agreement text and
		// the icon.
		rll.setMargins(ResLoader.getDim(0, "dp"),ResLoader.getDim(0, "dp"), ResLoader.getDim(2131034145), ResLoader.getDim(0, "dp"));


		shortcut.addView(tv, rll);

		ImageView shortcutDetail = new ImageView(context);  
		shortcutDetail.setId(com.syvatix.aphone.baseapp.R.dimen.call_button_padding_left);
		shortcutDetail.setImageDrawable(ResLoader.getDrawable(com.syvatix.aphone.baseapp.R.drawable.about_ico_01));

		// The icon's width and height come from two separate dimension ids. It is pinned to the
		// right edge and centred vertically.
		RelativeLayout.LayoutParams lpParamscom = new RelativeLayout.LayoutParams(ResLoader.getDim(2131034140), ResLoader.getDim(2131034139));
		lpParamscom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);  
		lpParamscom.addRule(RelativeLayout.CENTER_VERTICAL);

		shortcut.addView(shortcutDetail, lpParamscom);
		// The agreement row takes the same row height as the input rows above it.
		vertical.addView(shortcut, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ResLoader.getDim(2131034141) ));
		
		
		// The form is put into the scroll container before the tips and the button, so they appear
		// below the agreement row.
		scroll_vertical.addView(vertical,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		{
			// The tips text sits outside vertical, so it scrolls with the form but stands apart
			// from the rows. The top margin from dimension id 2131034143 spaces it below the
			// agreement row.
			TextView tips = new TextView(context);  
			tips.setId(com.syvatix.aphone.baseapp.R.dimen.call_button_padding_right);
			tips.setTextColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.umeng_socialize_fade_in));
			// The text is fetched through ResLoader.getString rather than written inline like the
			// other labels.
			tips.setText(ResLoader.getString(com.syvatix.aphone.baseapp.R.color.all_gray));
			tips.setPadding(ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"), 
					ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
			tips.setTextSize(
					TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034137));
			LinearLayout.LayoutParams llParamstips = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			llParamstips.setMargins(ResLoader.getDim(0, "dp"), ResLoader.getDim(2131034143), 
					ResLoader.getDim(0, "dp"), ResLoader.getDim(0, "dp"));
			scroll_vertical.addView(tips, llParamstips);

			// The button gets an id, so a click handler can be attached to it once it has been
			// found by id.
			Button nextStep = new Button(context);
			nextStep.setId(com.syvatix.aphone.baseapp.R.dimen.padding_top);
			nextStep.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.push_top_out2));  
			// The text colour uses the same colour id as the form row backgrounds.
			nextStep.setTextColor(ResLoader.getColor(R.anim.push_right_in)); 
			nextStep.setText("下一步");
			nextStep.setTextSize(
					TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034135));
			// The button spans the full width minus the side margins from dimension id 2131034123.
			// Its height and top margin come from their own dimension ids.
			llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResLoader.getDim(2131034129));
			llParams.setMargins(ResLoader.getDim(2131034123), ResLoader.getDim(2131034146), 
					ResLoader.getDim(2131034123), ResLoader.getDim(0, "dp"));
			scroll_vertical.addView(nextStep, llParams);
		}
		
		// Inside a ScrollView, the child's WRAP_CONTENT height lets it grow taller than the
		// screen, which is what makes the form scrollable.
		scrollView.addView(scroll_vertical ,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT))	;

		// The header is added before the ScrollView, so it stays fixed at the top while only the
		// form below it scrolls.
		root.addView(scrollView,new LinearLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT)) ;

		// The caller receives the fully built tree and is responsible for showing it.
		return root;
	}
}
