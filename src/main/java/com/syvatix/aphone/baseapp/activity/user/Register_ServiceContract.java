/*
 * Shows a web page with a back button and a title. The URL comes from the "url" extra with the
 * title from "title"; with no URL it loads the default service-contract address under a fixed
 * title. ContractWebViewClient shows a spinner while a page loads and hides it when the page
 * finishes. The back key walks web history first, and onDestroy releases the WebView.
 */
package com.syvatix.aphone.baseapp.activity.user;

import android.app.ProgressDialog;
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
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 服务协议
 */
public class Register_ServiceContract extends ThreadActivity {
    private WebView webView = null;
    private ImageButton btnReturn;
    private TextView txtTitle;
    private String acoId;
    private long adId;
    private String shareImageUrl;
    private String shareTitle;
    private String shareContent;
    private String shareTargetUrl;
    private String url;

    final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    private View.OnClickListener btnReturn_OnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            back();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_servicecontract);
        initView();
        initData();
    }

    /**
     * 初始化 View
     */
    private void initView() {
        txtTitle = (TextView) findViewById(R.id.txt_next);
        btnReturn = (ImageButton) findViewById(R.id.btn_return);
        btnReturn.setOnClickListener(btnReturn_OnClick);

        webView = (WebView) findViewById(R.id.webview);
        // JavaScript is on; the chrome client's onJsAlert only passes through to the default
        // behaviour.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ContractWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * 初始化 Data
     */
    private void initData() {
        url = getIntent().getStringExtra("url");
        // The "title" extra is used only when a URL is also given; Register_ForgetPwd sends a
        // title but no URL, so it gets the default branch.
        if (url != null) {
            txtTitle.setText(getIntent().getStringExtra("title"));
        } else {
            url = getString(R.string.url_web_servivecontract);
            txtTitle.setText("服务协议");
        }
        webView.loadUrl(url);
    }

    private class ContractWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // progressDialog is created once, on the first page start, and reused for later loads,
            // including redirects and in-page navigation.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(Register_ServiceContract.this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("请稍后...");
                //true-可按返回键取消
                progressDialog.setCancelable(true);
                //false-当点击空白处是否销毁
                progressDialog.setCanceledOnTouchOutside(false);

                Window window = progressDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.00f;  //背景不变暗
                window.setAttributes(lp);
            }
            progressDialog.show();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Relies on onPageStarted having created progressDialog first.
            progressDialog.dismiss();
        }
    }

    /**
     * 监听“返回”键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // With web history the back key goes to the previous page and returns true to consume the
        // event; otherwise default handling, which can close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    public enum DoWork {INIT_AD, INIT_CARVEOUT}
}
