/*
 * Builds one horizontal row in code that shows three text cells side by side for a bank entry.
 * Each createView call makes a fresh LinearLayout, adds the three TextViews in order and returns
 * the row without any text set. The caller fills the cells, finding each one through the id set on
 * it.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class sdk_bind_bank_item_layout {
	public View createView(Context context)
	{
		LinearLayout bankRow = new LinearLayout(context);
		// CENTER_VERTICAL lines the three cells up on the row's middle if their text heights
		// differ, and the padding gives 10 dp on every side.
		bankRow.setGravity(Gravity.CENTER_VERTICAL);
		bankRow.setPadding(
				ResLoader.getDim(10.0, "dp"),
				ResLoader.getDim(10.0, "dp"),
				ResLoader.getDim(10.0, "dp"),
				ResLoader.getDim(10.0, "dp"));
		
		{
			TextView tv_bankname = new TextView(context);
			// The id lets the caller find this cell with findViewById on the returned row; each of
			// the three cells uses a different id.
			tv_bankname.setId(R.dimen.margin21);
			tv_bankname.setTextColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.push_left_out));
			tv_bankname.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
			// A width of 0 with weight 1 on each of the three cells splits the row's inner width
			// equally, whatever the text length. With a 300 px inner width, each cell gets 100 px.
			LinearLayout.LayoutParams layout_tv_bankname = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
			layout_tv_bankname.weight = 1f;
			bankRow.addView(tv_bankname,layout_tv_bankname);
		}
		
		{
			TextView tv_bankaccounttype = new TextView(context);
			tv_bankaccounttype.setId(R.dimen.margin22);
			tv_bankaccounttype.setTextColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.push_left_out));
			tv_bankaccounttype.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
			LinearLayout.LayoutParams layout_bankaccounttype = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
			layout_bankaccounttype.weight = 1f;
			
			bankRow.addView(tv_bankaccounttype,layout_bankaccounttype);
		}
		
		{
			TextView tv_bankcardno = new TextView(context);
			tv_bankcardno.setId(R.dimen.size_sp_20);
			tv_bankcardno.setTextColor(ResLoader.getColor(com.syvatix.aphone.hangonglianmeng.R.anim.push_left_out));
			tv_bankcardno.setTextSize(TypedValue.COMPLEX_UNIT_DIP,ResLoader.getDim(2131034136));
			LinearLayout.LayoutParams layout_bankcardno = new LinearLayout.LayoutParams(ResLoader.getDim(0.0, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT);
			layout_bankcardno.weight = 1f;
			
			bankRow.addView(tv_bankcardno,layout_bankcardno);
		}

		return bankRow;
	}
}
