/*
 * Shows the banks supported for card payment in a list, backed by a list cached in the session
 * under supportedBankList. On first show, querySupportBank is requested and a successful non-empty
 * answer fills the cache. Later shows read the cache without a request. BankCardAdapter draws the
 * rows and downloads icons through this page. close releases the managed icons and marks the page
 * for rebuild, and onShow then inflates the layout again and reruns initViews.
 */
package com.dorrafen.bankcard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.syvatix.aphone.baseapp.R;
import com.dorrafen.page.BaseStepPage;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.util.SdkClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BankListDialog extends BaseStepPage {
	private List<CardBinInfo> bankCards;
	private ListView bankListView;
	private BankCardAdapter adapter;
	/**
	 * Set by close and cleared by onShow. While true, the next onShow rebuilds the views from
	 * scratch.
	 */
	private boolean needReload = false;

	public BankListDialog(BaseActivity baseActivity) {
		super(baseActivity);
	}

	@Override
	protected final Object createLayout() {
		return ResLoader.getLayout(com.syvatix.aphone.hangonglianmeng.R.layout.app_introduction);
	}

	@Override
	public final void onRequestResult(int statusCode, String requestName, JSONObject json, Throwable throwable) {
		// Either result code is accepted, but only with a non-empty list. An empty or failed
		// answer leaves the list and the cache unchanged.
		if (statusCode == 200 && throwable == null) {
			if ("querySupportBank".equals(requestName)) {
				try {
					List<CardBinInfo> bankList = gson().fromJson(
							json.getJSONArray("banks").toString(), new TypeToken<List<CardBinInfo>>() {}.getType());
					if (("SUCCESS".equals(json.getString("resultCode")) || "EXECUTE_SUCCESS".equals(json
							.getString("resultCode"))) && bankList != null && bankList.size() > 0) {
						this.bankCards = bankList;
						session.put("supportedBankList", bankCards);
						this.refreshBankList();
					}
				} catch (Exception e) {
					// A parse or field error is passed on as the throwable, so the base class
					// handles it like a request failure.
					throwable = e;
				}
			}
		}

		// Always reached, so the base class sees every result after this page has handled the bank
		// query.
		super.onRequestResult(statusCode, requestName, json, throwable);
	}

	@Override
	protected final void initViews() {
		super.initViews();

		this.findViewById(R.dimen.size_body).setOnClickListener(this);
		this.bankListView = (ListView) findViewById(2131230789);
		this.bankListView.setDividerHeight(0);
		// A cached list skips the request. An empty list here would still count as cached, but
		// onRequestResult never stores one.
		this.bankCards = (List<CardBinInfo>) session.get("supportedBankList");
		if (bankCards == null) {
			HashMap<String, String> params = SdkClient.querySupportBank(null);
			this.sendRequest(params);
		} else {
			this.refreshBankList();
		}
	}

	private void refreshBankList() {

		// Sorts in place, so the cached list in session is reordered as well.
		Collections.sort(bankCards, new BankCardComparator());

		// Counts cards by type. For example, three debit cards and no others hide only the second
		// header below.
		int debitCount = 0, creditCount = 0;
		for (CardBinInfo bankInfo : bankCards) {
			if ("DEBIT_CARD".equals(bankInfo.cardType)) {
				debitCount++;
			} else {
				creditCount++;
			}
		}

		if (debitCount == 0) {
			findViewById(R.dimen.umeng_socialize_pad_window_width).setVisibility(View.GONE);
		}
		if (creditCount == 0) {
			findViewById(2131230788).setVisibility(View.GONE);
		}
		// The adapter is built once and keeps a reference to the same list, so the sort above also
		// reorders its rows.
		if (adapter == null) {
			this.adapter = new BankCardAdapter(this, bankCards);
		}
		// onShow builds a new list view after a close, so the adapter is set on it each time.
		this.bankListView.setAdapter(this.adapter);
	}

	@Override
	public final void close() {
		// Releases the bitmaps the adapter registered, so a reopened list reloads icons from the
		// cache files.
		ResLoader.cleanUpManagedPic();
		needReload = true;
		super.close();
	}

	@Override
	public final void onShow() {
		// Without a prior close nothing is redone, so repeated shows keep the current views and
		// list.
		if (needReload) {
			needReload = false;
			this.removeAllViews();
			Object layout = ResLoader.getLayout(com.syvatix.aphone.hangonglianmeng.R.layout.app_introduction);
			if (layout != null) {
				if (layout instanceof Integer) {
					LayoutInflater.from(activity).inflate(((Integer) layout).intValue(), this);
				} else if (layout instanceof View) {
					addView((View) layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				}
			}
			// Finds the new views again. Because the session now holds the list, this reaches
			// refreshBankList without a request.
			this.initViews();
		}
	}

	@Override
	public void onClick(View view) {
		// Only the close view is handled, although the list rows never register this page as their
		// listener.
		if (view.getId() == R.dimen.size_body) {
			close();
		}
	}
}
