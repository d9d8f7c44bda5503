package com.dorrafen.page;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.http.HttpCallback;
import com.dorrafen.http.HttpTask;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.PayState;
import com.dorrafen.micropay.util.SdkClient;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * One payment page. PageRouter builds it (createLayout, then initViews) after construction, when
 * it is first shown, so subclass field initialisers have run by then.
 */
public abstract class BaseStepPage extends LinearLayout implements View.OnClickListener, HttpCallback {
	public BaseActivity activity;
	protected PayState.Store session;
	boolean built;
	/** Set when the page was closed; showing it again rebuilds it (see onShow). */
	boolean left;
	private static final Gson GSON = new Gson();
	private Dialog waitDialog;

	public BaseStepPage(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		// Every page holds the same PayState.store, so PayState.clear() empties the session of all
		// pages at once.
		session = PayState.store;
		setOrientation(VERTICAL);
	}

	protected abstract Object createLayout();

	protected void initViews() {
	}

	/**
	 * createLayout may return a layout id, inflated into this page, or a View, added to fill it;
	 * anything else leaves the page empty before initViews runs.
	 */
	final void build() {
		Object layout = createLayout();
		if (layout instanceof Integer) {
			LayoutInflater.from(activity).inflate(((Integer) layout).intValue(), this);
		} else if (layout instanceof View) {
			addView((View) layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		initViews();
	}

	/** Called when the page is shown again; a page that was closed is built afresh from the store. */
	public void onShow() {
		// A page shown again without having been closed keeps its views and whatever was typed in
		// them.
		if (left) {
			removeAllViews();
			build();
		}
	}

	public void onActivityResult(int requestCode, Intent data) {
	}

	public void onBack() {
		PageRouter.close(this);
	}

	public void close() {
		PageRouter.close(this);
	}

	public Gson gson() {
		return GSON;
	}

	public void sendRequest(HashMap<String, String> params) {
		sendRequest(params, false);
	}

	/** wait: keep a "please wait" dialog up until the answer (paying and polling). */
	public void sendRequest(HashMap<String, String> params, boolean wait) {
		// Only one wait dialog at a time: a second waiting request reuses the dialog already up,
		// and the first answer to arrive closes it.
		if (wait && waitDialog == null) {
			waitDialog = new Dialog(activity);
			waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			waitDialog.setContentView((View) ResLoader.getLayout(R.layout.activity_baidumap));
			// The user can't dismiss it; only onResult does.
			waitDialog.setCancelable(false);
			waitDialog.show();
		}
		new HttpTask(this, SdkClient.gateway(activity), params).run();
	}

	@Override
	public void onResult(HttpTask http, Object result) {
		// Every answer, success or failure, closes the wait dialog before the page sees it.
		if (waitDialog != null) {
			waitDialog.dismiss();
			waitDialog = null;
		}
		JSONObject json = null;
		// result is either a Throwable or the body as bytes; a body that isn't UTF-8 JSON becomes
		// err, with json left null.
		Throwable err = result instanceof Throwable ? (Throwable) result : null;
		if (err == null) {
			try {
				json = new JSONObject(new String((byte[]) result, "UTF-8"));
			} catch (Exception e) {
				err = e;
			}
		}
		// actionName is the "service" the request was built with, which is how pages tell their
		// answers apart.
		onRequestResult(http.status, http.params.get("service"), json, err);
	}

	/** Pages handle their answers first; the base reports what failed. */
	public void onRequestResult(int statusCode, String actionName, JSONObject response, Throwable err) {
		// Only transport failures are reported here; a 200 carrying an error resultCode is left to
		// the page (see showError).
		if (statusCode != 200 || err != null) {
			showMessage("网络异常，请稍后再试");
		}
	}

	public void showMessage(String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

	public void showError(JSONObject json) {
		// Falls back to resultCode when there is no resultMessage, and to an empty string when
		// neither is present.
		showMessage(json.optString("resultMessage", json.optString("resultCode")));
	}
}
