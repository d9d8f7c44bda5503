/*
 * Shows a web page in a WebView, either the service agreement or the advanced guide, as chosen by
 * the isAgreement extra. For the agreement, the URL comes from a string resource and loads at
 * once. Otherwise doWork queues a request whose update() loads the URL returned in the message
 * bag. ContractWebViewClient shows a spinner for each page load and hides it when the load
 * finishes. The back key steps through WebView history before leaving, and activity results are
 * forwarded to the Umeng SSO handler.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.mine.Mine;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

/**
 * 服务协议 & 进阶攻略
 */
public class Service_Agreement extends ThreadActivity {
    private WebView webView = null;
    private TextView txtTitle;
    private ImageButton btnReturn;
    private ImageView btnShare;

    /**
     * Of these, only url is assigned here; it is replaced either by the resource string or by the
     * fetched result.
     */
    private String shareTitle, shareContent, shareImageUrl, shareTargetUrl, url, acoId;
    private LinearLayout wxhy, wxqz, qqhy, qqZone, txwb, sina;
    /**
     * Used only in onActivityResult to find the SSO handler for a returning request.
     */
    final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    private long adId;
    private boolean isAd = false;
    private boolean isLoaded = false;
    /**
     * Read from the "kind" extra, with -1 when the extra is absent.
     */
    private int mWebViewKind = -1;
    private boolean isAgreement = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_agreement);
        initView();
        initData();
    }

    private void initView() {
        txtTitle = (TextView) findViewById(R.id.txt_next);
        btnReturn = (ImageButton) findViewById(R.id.btn_return);
        btnReturn.setOnClickListener(btnReturn_OnClick);
        webView = (WebView) findViewById(R.id.webview);
        // JavaScript is on for the loaded pages, and the chrome client below passes alerts to the
        // default handling.
        webView.getSettings().setJavaScriptEnabled(true);

        btnShare = (ImageView) findViewById(R.id.btn_share);
        // 设置WebViewClient
        webView.setWebViewClient(new ContractWebViewClient());
        // 设置WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        mHttpQueue = HttpQueue.getInstance();
    }

    private void initData() {
        Intent it = getIntent();
        // The product id is read but its value is discarded.
        it.getLongExtra("productId", -1);

        // Both branches below overwrite this before anything is loaded.
        url = it.getStringExtra("url");// 传入的url
        mWebViewKind = it.getIntExtra("kind", -1);
        isAgreement = it.getBooleanExtra("isAgreement", false);
        if (isAgreement) {
            txtTitle.setText("服务协议");
            url = getString(R.string.url_web_servivecontract);
            webView.loadUrl(url);
        } else {
            txtTitle.setText("进阶攻略");
            doWork();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops WebView history and consumes the key; only at the first page does the
        // activity handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private View.OnClickListener btnReturn_OnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            back();
        }
    };


    @Override
    public void doWork() {
        // update() calls updateProgressDialog before loading, whether the request succeeded or
        // not.
        showProgressDialog("...");
        final HttpItem item = new HttpItem();
        item.callback = new HttpCallback() {

            @Override
            public void update() {
                updateProgressDialog();
                if (!item.msgBag.isOk) {
                    tipMessage(item.msgBag);
                } else {
                    // The payload's string form is used as the page URL.
                    url = item.msgBag.item.toString();
                    webView.loadUrl(url);
                }
            }

            @Override
            public MessageBag get() {
                return Mine.getInstance().getStation();
            }
        };
        mHttpQueue.download(item);
    }

    /**
     * 把WebView做为View并监听网页跳转
     */
    private class ContractWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The dialog is created on the first page start and reused for later ones. dimAmount 0
            // leaves the page undimmed. It can be cancelled with back but not by touching outside.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(Service_Agreement.this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("请稍后...");
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                // 设置Window Params
                Window window = progressDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.0f;
                window.setAttributes(lp);
            }
            progressDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the dialog that onPageStarted showed for this load.
            progressDialog.dismiss();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases it once the activity is gone.
        if (webView != null)
            webView.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
        // A null handler means the request code does not belong to a Umeng SSO flow, so nothing is
        // forwarded.
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode) ;
        if(ssoHandler != null){
           ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

}
