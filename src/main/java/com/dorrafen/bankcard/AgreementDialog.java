/*
 * Shows a bundled HTML agreement in a web view on a step page. A click on the registered view
 * stops any page load and closes the page.
 */
package com.dorrafen.bankcard;

import android.view.View;
import android.webkit.WebView;

import com.syvatix.aphone.baseapp.R;
import com.dorrafen.page.BaseStepPage;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;

public class AgreementDialog extends BaseStepPage {

	public AgreementDialog(BaseActivity baseActivity) {
		super(baseActivity);
	}

	@Override
	protected final Object createLayout() {
		return ResLoader.getLayout(R.layout.app_share_dialog);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		WebView webview = (WebView) this.findViewById(2131230790);
		String url="file:///android_asset/yijipay-payment-agreement.html";
		webview.loadUrl(url);
		findViewById(R.dimen.size_body).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Every click routed here closes the page. It does not check which view was clicked.
		WebView webview = (WebView) this.findViewById(2131230790);
		// Stops the load before closing so the web view is not left loading after the page goes
		// away.
		webview.stopLoading();
		close();
	}
}
