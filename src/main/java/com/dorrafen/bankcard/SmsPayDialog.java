/*
 * Runs SMS-confirmed card payment. It sends the verification code request and the mobilePay
 * request, then polls queryTradeInfo until the trade reaches a final state or the retry budget
 * runs out. Trade, card and holder details come from the session. The final PAY_RESULT and
 * PAY_MONEY go back to the session before PayResultHelper.finish. An SMS content observer
 * registered in initViews fills the code field. Every path that ends the page first unregisters
 * it.
 */
package com.dorrafen.bankcard;

import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.dorrafen.page.BaseStepPage;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.PayResultHelper;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.ui.ShapeFactory;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信快捷下单
 */
public class SmsPayDialog extends BaseStepPage {
	private View payButton;
	Button getCodeButton;
	private EditText verifyCodeInput;
	private CardBinInfo cardBinInfo;
	TradeDetailInfo tradeInfo;
	/**
	 * Set when mobilePay reports success. From then on, a request error ends the page as
	 * WAIT_BUYER_PAY instead of being retried.
	 */
	boolean payStarted;
	private SmsObserver smsObserver;
	/**
	 * One retry budget shared by the pay-success path and retryQuery. initViews overwrites it from
	 * session.
	 */
	private int tryCount = 10;
	/**
	 * Delay in milliseconds between polls posted by retryQuery.
	 */
	private int tryInterval = 5000;
	private CheckBox passwordCheckBox;
	private CodeCountDown codeCountDown;

	public SmsPayDialog(BaseActivity activity) {
		super(activity);
	}

	@Override
	protected final Object createLayout() {
		return ResLoader.getLayout(com.syvatix.aphone.hangonglianmeng.R.layout.app_dialog);
	}

	@Override
	public final void onRequestResult(int statusCode, String requestName, JSONObject json, Throwable throwable) {
		// Only status 200 with no error is parsed. A JSON parse error is turned into throwable and
		// handled below.
		if (statusCode == 200 && throwable == null) {
			if ("mobilePay".equals(requestName)) {
				try {
					String resultCode = json.getString("resultCode");
					if ("EXECUTE_SUCCESS".equals(resultCode)) {
						// Post-decrement, so the budget check and the spend happen together. With
						// a budget of 10, ten successes can start polling before the eleventh
						// finishes as WAIT_BUYER_PAY.
						if (tryCount-- > 0) {
							payStarted = true;
							HashMap<String, String> params = SdkClient.queryTradeInfo(tradeInfo.tradeNo);
							this.sendRequest(params, true);
							return;
						} else {
							session.put("PAY_RESULT", "WAIT_BUYER_PAY");
							unregisterSmsObserver();
							reportPayMoney();
							PayResultHelper.finish();
							return;
						}
					} else if ("EXECUTE_PROCESSING".equals(resultCode)) {
						// Still processing: waits tryInterval and retries, spending the same
						// budget.
						this.retryQuery();
					} else if ("PAY_FAIL".equals(resultCode)) {
						session.put("PAY_RESULT", "TRADE_PAY_FAIL");
						session.put("PAY_RESULT_MSG", json.getString("resultMessage"));
						unregisterSmsObserver();
						reportPayMoney();
						PayResultHelper.finish();
					} else if ("NO_MONEY".equals(resultCode)) {
						session.put("PAY_RESULT", "NO_MONEY");
						unregisterSmsObserver();
						reportPayMoney();
						PayResultHelper.finish();
					} else if ("DEDUCT_FAIL".equals(resultCode)) {
						session.put("PAY_RESULT", "DEDUCT_FAIL");
						unregisterSmsObserver();
						reportPayMoney();
						PayResultHelper.finish();
					} else {
						// Unknown codes finish without reporting the amount.
						this.showError(json);
						unregisterSmsObserver();
						PayResultHelper.finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					throwable = e;
				}
			} else if ("getVerifyCode".equals(requestName)) {
				try {
					// The countdown restarts only after the server confirms the SMS was sent.
					if ("EXECUTE_SUCCESS".equals(json.get("resultCode"))) {
						this.showMessage("\u77ed\u4fe1\u53d1\u9001\u6210\u529f");
						this.codeCountDown.start();
					} else {
						this.showMessage("\u77ed\u4fe1\u53d1\u9001\u5931\u8d25");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					throwable = e;
				}
			} else if ("queryTradeInfo".equals(requestName)) {
				// This local tradeInfo hides the field, so the field keeps the session copy used
				// by reportPayMoney.
				TradeDetailInfo tradeInfo = gson().fromJson(json.toString(), TradeDetailInfo.class);
				if ("EXECUTE_SUCCESS".equals(tradeInfo.getResultCode())) {
					String tradeStatus = tradeInfo.tradeStatus;
					// These four statuses are treated as still pending and polled again. Any other
					// status is stored as the final PAY_RESULT.
					if ("WAIT_BUYER_PAY".equals(tradeStatus) || "DEDUCT_APPLY".equals(tradeStatus)
							|| "WAIT_DEDUCT_NOTIFY".equals(tradeStatus) || "TRADE_PAY".equals(tradeStatus)) {
						this.retryQuery();
					} else {
						session.put("PAY_RESULT", tradeInfo.tradeStatus);
						unregisterSmsObserver();
						reportPayMoney();
						PayResultHelper.finish();
					}
				} else {
					// A query without EXECUTE_SUCCESS is retried rather than ended.
					this.retryQuery();
				}
			}
		}
		// Before payStarted, a failure is retried. After it, the page finishes as WAIT_BUYER_PAY,
		// because the payment may have gone through. A failed code request is only reported.
		if (throwable != null && !"getVerifyCode".equals(requestName)) {
			if (!this.payStarted) {
				retryQuery();
			} else {
				session.put("PAY_RESULT", "WAIT_BUYER_PAY");
				unregisterSmsObserver();
				reportPayMoney();
				PayResultHelper.finish();
			}
		} else {
			// Reached for successful handling and for getVerifyCode errors. Other errors were
			// already finished or retried above.
			super.onRequestResult(statusCode, requestName, json, throwable);
		}
	}

	@Override
	protected final void initViews() {
		super.initViews();
		payButton = findViewById(R.dimen.padding_top);
		payButton.setOnClickListener(this);

		int color = ResLoader.getColor(R.anim.fade_in);
		int r = ResLoader.getDim(2131034134);
		payButton.setBackgroundDrawable(ShapeFactory.create(1, r, color, color, null));

		getCodeButton = (Button) findViewById(R.dimen.size_body_sdp);
		// The code button uses a fixed grey with a lighter middle stop in its gradient.
		color = 0xffa8a8a8;
		getCodeButton.setBackgroundDrawable(ShapeFactory.create(1, r, color, color, new int[] { color,
				0xffc3c3c3, color }));

		verifyCodeInput = (EditText) findViewById(R.dimen.size_body_s);
		int borderColor = ResLoader.getColor(R.anim.slide_in_from_right);
		verifyCodeInput.setBackgroundDrawable(ShapeFactory.create(1, r, borderColor, -1, null));

		// These session values must be present. A null mobile throws at the substring below.
		this.tradeInfo = (TradeDetailInfo) session.get("tradeDetailInfo");
		this.cardBinInfo = (CardBinInfo) session.get("bankBinInfo");
		this.findViewById(R.dimen.size_body).setOnClickListener(this);
		String mobile = (String) session.get("mobile");
		TextView textMobile1 = (TextView) findViewById(R.dimen.size_body_dp);
		// Keeps the first three and last four characters. For example, "12345678901" becomes
		// "123****8901". A mobile shorter than four characters throws.
		String maskedMobile = new StringBuilder(mobile.substring(0, 3)).append("****")
				.append(mobile.substring(mobile.length() - 4)).toString();
		textMobile1.setText(String.format(ResLoader.getString(R.color.vlgrey), maskedMobile));

		this.passwordCheckBox = (CheckBox) findViewById(R.dimen.activity_horizontal_margin);
		this.passwordCheckBox.setOnCheckedChangeListener(new PasswordToggleListener(this));

		// Sixty seconds with one-second ticks. It starts on open, on the basis that a code was
		// sent before this page.
		codeCountDown = new CodeCountDown(this, 60000L, 1000L);
		codeCountDown.start();

		this.getCodeButton.setOnClickListener(this);
		findViewById(R.dimen.size_body).setOnClickListener(this);

		// Session settings replace the field defaults, so the defaults apply only when the keys
		// are absent.
		this.tryCount = session.getInt("tryPayCount", 10);
		this.tryInterval = session.getInt("tryPayInterval", 5000);

		payButton.setEnabled(true);

		// Watches the SMS provider and its descendants so an incoming code can be written into the
		// code field.
		this.smsObserver = new SmsObserver(this, (YijiPayActivity) getContext(), new Handler(),
				(EditText) findViewById(R.dimen.size_body_s));
		this.getContext().getContentResolver()
				.registerContentObserver(Uri.parse("content://sms/"), true, this.smsObserver);
	}

	private void unregisterSmsObserver() {
		if (this.smsObserver != null) {
			this.getContext().getContentResolver().unregisterContentObserver(this.smsObserver);
		}
	}

	@Override
	public final void onBack() {
		unregisterSmsObserver();
		super.onBack();
	}

	@Override
	public final void close() {
		unregisterSmsObserver();
		super.close();
	}

	/**
	 * Schedules the next poll on the pay button's handler while budget remains. For example, 10
	 * tries at 5000 ms wait up to about 50 seconds before ending as WAIT_BUYER_PAY.
	 */
	private void retryQuery() {
		if (tryCount-- > 0) {
			payButton.postDelayed(new RetryQueryRunnable(this), this.tryInterval);
		} else {
			session.put("PAY_RESULT", "WAIT_BUYER_PAY");
			unregisterSmsObserver();
			reportPayMoney();
			PayResultHelper.finish();
		}
	}

	/**
	 * Reads the amount from the session trade info, so it needs initViews to have run.
	 */
	private void reportPayMoney() {
		session.put("PAY_MONEY", Double.valueOf(tradeInfo.tradeAmount));
		PayResultHelper.deliver(this.getContext());
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		// Paying stops the countdown and re-enables the code button, so a new code can be
		// requested right away.
		if (id == R.dimen.padding_top) {
			try {
				// 重置倒计时
				if (codeCountDown != null) {
					codeCountDown.cancel();
					getCodeButton.setEnabled(true);
					getCodeButton.setText("\u3000\u83b7\u53d6\u9a8c\u8bc1\u7801\u3000 ");
				}

				String verifyCode = ((EditText) this.findViewById(R.dimen.size_body_s)).getText().toString();
				if (verifyCode.trim().length() == 0) {
					this.showMessage("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
				} else {
					String password = ((EditText) this.findViewById(R.dimen.size_note_dp)).getText().toString()
							.trim();
					// The password rules apply only while the checkbox is checked. Otherwise any
					// password text is sent unchecked.
					if (this.passwordCheckBox.isChecked() && password.length() < 6) {
						this.showMessage("\u4fdd\u5b58\u5361\u524d,\u8bf7\u81f3\u5c11\u8f93\u5165\uff16\u4f4d\u652f\u4ed8\u5bc6\u7801");
					} else {
						String confirmPassword = ((EditText) this
								.findViewById(com.syvatix.aphone.hangonglianmeng.R.dimen.image_thumbnail_size))
								.getText().toString().trim();
						if (this.passwordCheckBox.isChecked() && !password.equals(confirmPassword)) {
							// 两次密码不同
							if (confirmPassword.length() == 0) {
								((EditText) this
										.findViewById(com.syvatix.aphone.hangonglianmeng.R.dimen.image_thumbnail_size))
										.setText("");
								((EditText) this
										.findViewById(com.syvatix.aphone.hangonglianmeng.R.dimen.image_thumbnail_size))
										.requestFocus();
								showMessage("\u8bf7\u518d\u6b21\u786e\u8ba4\u8f93\u5165\u652f\u4ed8\u5bc6\u7801");
							} else {
								((EditText) this.findViewById(R.dimen.size_note_dp)).setText("");
								((EditText) this
										.findViewById(com.syvatix.aphone.hangonglianmeng.R.dimen.image_thumbnail_size))
										.setText("");
								((EditText) this.findViewById(R.dimen.size_note_dp)).requestFocus();
								showMessage("\u4e24\u6b21\u8f93\u5165\u652f\u4ed8\u5bc6\u7801\u4e0d\u540c\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e");
							}
						} else {
							// Missing session values throw here. The catch below only prints the
							// error, so nothing is sent.
							String holderName = session.get("bankAccountName").toString();
							String mobile = session.get("mobile").toString();
							String holderIdNo = session.get("certNo").toString();
							String validDate = session.get("validTime").toString();
							String cvv2 = session.get("cvv").toString();
							// Cleared before each attempt so a failure of this request is retried,
							// not treated as a possibly completed payment.
							payStarted = false;
							String tradeNo = tradeInfo.tradeNo;
							HashMap<String, String> params = SdkClient.mobilePay(tradeNo, holderName, mobile,
									holderIdNo, cardBinInfo.cardNo, cardBinInfo.bankCode, cardBinInfo.cardType,
									validDate, cvv2, this.passwordCheckBox.isChecked(), password, verifyCode);
							this.sendRequest(params, true);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == R.dimen.size_body_sdp) {// 获取验证码
			try {
				// The result arrives in onRequestResult, where a failure only shows a message.
				HashMap<String, String> params = SdkClient.getVerifyCode(session.get("mobile").toString(),
						tradeInfo.tradeNo);
				this.sendRequest(params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == R.dimen.size_body) {
			close();
		}
	}
}
