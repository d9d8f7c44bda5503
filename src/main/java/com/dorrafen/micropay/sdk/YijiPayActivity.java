package com.dorrafen.micropay.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.http.HttpCallback;
import com.dorrafen.http.HttpTask;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.PayResultCode;
import com.dorrafen.micropay.util.PayResultHelper;
import com.dorrafen.micropay.util.PayState;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.page.PageRouter;

/**
 * The payment's start. The host's Intent carries "tradeNo", "kYjParamOutOrderID" (the merchant
 * order id), optionally "bindBank" (a CardBindInfo) and "tryPayCount"/"tryPayInterval" (trade
 * polling). It loads the trade, then shows the bound card (step 5) or the card number (step 1).
 * The result code is a PayResultCode, or RESULT_CANCELED when the user leaves.
 */
public class YijiPayActivity extends BaseActivity implements HttpCallback {
	/**
	 * Copied only when the host sets them; otherwise pages use their own defaults.
	 */
	private static final String[] POLLING = { "tryPayCount", "tryPayInterval" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any layout is built, since dimensions need the context.
		ResLoader.init(this);
		// Cleared first so nothing from a previous payment carries over.
		PayState.clear();
		// PayResultHelper.finish() needs this activity to show the result page.
		PayResultHelper.activity = this;
		Intent intent = getIntent();
		PayState.store.put("kYjParamOutOrderID", intent.getStringExtra("kYjParamOutOrderID"));
		PayState.store.put("bindBank", intent.getSerializableExtra("bindBank"));
		for (String key : POLLING) {
			if (intent.hasExtra(key)) {
				// The 0 default is never used, since hasExtra was checked.
				PayState.store.put(key, intent.getIntExtra(key, 0));
			}
		}
		// The launcher view stays up while the trade loads.
		content.addView((View) ResLoader.getLayout(R.layout.activity_show_big_image));
		// onResult gets the answer on the UI thread.
		new HttpTask(this, SdkClient.gateway(this), SdkClient.queryTradeInfo(intent.getStringExtra("tradeNo"))).run();
	}

	@Override
	public void onResult(HttpTask http, Object result) {
		TradeDetailInfo trade = null;
		try {
			if (result instanceof byte[]) {
				// No bytes, bad JSON or a failed decode all leave trade null and end the payment
				// as FAIL.
				trade = new Gson().fromJson(new String((byte[]) result, "UTF-8"), TradeDetailInfo.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (trade == null || !"EXECUTE_SUCCESS".equals(trade.getResultCode())) {
			Toast.makeText(this, "订单信息获取失败", Toast.LENGTH_SHORT).show();
			setResult(PayResultCode.FAIL);
			finish();
			return;
		}
		PayState.store.put("tradeDetailInfo", trade);
		// A bound card goes to step 5; otherwise the user enters the card number at step 1.
		PageRouter.showStep(this, PayState.store.get("bindBank") != null ? 5 : 1);
	}
}
