/*
 * Drives the bound-card payment page. initViews reads the bound card, the card bin, the trade and
 * the polling limits from session, then starts the code countdown. onClick checks the input and
 * sends either mobilePay or a new code request, and onRequestResult routes each answer by its
 * action name. Once mobilePay is accepted, poll and run take turns, one trade query per
 * tryInterval, until a final status arrives or the tries run out. end then writes the result into
 * session and hands over to PayResultHelper.
 */
package com.dorrafen.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.ui.ShapeFactory;
import com.dorrafen.page.BaseStepPage;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.PayResultHelper;
import com.dorrafen.micropay.util.SdkClient;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Payment with a bound bank card (step 6): the SMS code BankSelectStep asked for, the payment password and, for a
 * credit card, expiry and CVN2. It pays with mobilePay, polls the trade and ends on the result page
 * as SmsPayDialog does.
 */
public class BoundCardPayStep extends BaseStepPage implements Runnable {
	/**
	 * Trade statuses that are not final yet; a successful query that returns one of these
	 * schedules another query instead of ending.
	 */
	private static final List<String> PENDING = Arrays.asList("WAIT_BUYER_PAY", "DEDUCT_APPLY", "WAIT_DEDUCT_NOTIFY", "TRADE_PAY");
	private CardBindInfo bindInfo;
	private CardBinInfo cardBinInfo;
	private TradeDetailInfo tradeInfo;
	private CodeCountDown codeCountDown;
	/**
	 * Becomes true only when mobilePay returns success or processing; after that, even a failed
	 * HTTP answer keeps polling.
	 */
	private boolean payAccepted;
	/**
	 * Queries left; poll decrements it on every call.
	 */
	private int tryCount;
	private int tryInterval;

	public BoundCardPayStep(BaseActivity activity) {
		super(activity);
	}

	@Override
	protected final Object createLayout() {
		return ResLoader.getLayout(R.layout.activity_capture);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		// These keys must already be in session; without tryPayCount or tryPayInterval the
		// defaults give up to 10 queries, each 5000 ms after the previous answer.
		bindInfo = (CardBindInfo) session.get("cardBindInfo");
		cardBinInfo = (CardBinInfo) session.get("bankBinInfo");
		tradeInfo = (TradeDetailInfo) session.get("tradeDetailInfo");
		tryCount = session.getInt("tryPayCount", 10);
		tryInterval = session.getInt("tryPayInterval", 5000);
		// Masked for display, keeping the first three and last four digits, so 13812345678 shows
		// as 138****5678.
		String mobile = bindInfo.mobileNo;
		((TextView) findViewById(R.dimen.size_body_dp)).setText(String.format(ResLoader.getString(R.color.vlgrey),
				mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4)));
		// Debit cards need no expiry or CVN2.
		if ("DEBIT_CARD".equals(cardBinInfo.cardType)) {
			findViewById(R.dimen.pulldown_headerview_height).setVisibility(View.GONE);
		}
		View submitButton = findViewById(R.dimen.padding_top);
		int color = ResLoader.getColor(R.anim.fade_in);
		submitButton.setBackgroundDrawable(ShapeFactory.create(1, ResLoader.getDim(2131034134), color, color, null));
		submitButton.setOnClickListener(this);
		findViewById(R.dimen.size_body).setOnClickListener(this);
		findViewById(R.dimen.size_body_sdp).setOnClickListener(this);
		// The code was just sent by BankSelectStep.
		codeCountDown = new CodeCountDown((Button) findViewById(R.dimen.size_body_sdp), 60000L, 1000L);
		codeCountDown.start();
	}

	@Override
	public final void onRequestResult(int statusCode, String actionName, JSONObject response, Throwable err) {
		// Only a 200 answer with no error is parsed; anything else falls through to the
		// payAccepted branch.
		if (statusCode == 200 && err == null) {
			String resultCode = response.optString("resultCode");
			if ("getVerifyCode".equals(actionName)) {
				showMessage("EXECUTE_SUCCESS".equals(resultCode) ? "短信发送成功" : "短信发送失败");
				// On success the countdown is cancelled first, so a fresh 60 s starts instead of
				// the rest of the old one.
				if ("EXECUTE_SUCCESS".equals(resultCode)) {
					codeCountDown.cancel();
					codeCountDown.start();
				}
			} else if ("mobilePay".equals(actionName)) {
				// Processing counts as accepted too; the final outcome always comes from the trade
				// queries, not from mobilePay.
				if ("EXECUTE_SUCCESS".equals(resultCode) || "EXECUTE_PROCESSING".equals(resultCode)) {
					payAccepted = true;
					poll();
				} else {
					// PAY_FAIL becomes TRADE_PAY_FAIL so the result page gets a trade status;
					// other codes pass through with the server's message.
					end("PAY_FAIL".equals(resultCode) ? "TRADE_PAY_FAIL" : resultCode, response.optString("resultMessage", null));
				}
			} else if ("queryTradeInfo".equals(actionName)) {
				String tradeStatus = response.optString("tradeStatus");
				// A failed query result or a pending status uses up one try rather than ending.
				if ("EXECUTE_SUCCESS".equals(resultCode) && !PENDING.contains(tradeStatus)) {
					end(tradeStatus, null);
				} else {
					poll();
				}
			}
		} else if (payAccepted) {
			// The payment went through, so a failed query is asked again.
			poll();
		}
		// The base class sees every answer, including the ones this method already handled.
		super.onRequestResult(statusCode, actionName, response, err);
	}

	/** Queries the trade again after tryInterval, until tryPayCount queries were made; then ends as pending. */
	private void poll() {
		// Post-decrement: with tryCount 10, calls 1 to 10 each schedule a query and the 11th ends
		// as pending; with 0 it ends at once.
		if (tryCount-- > 0) {
			postDelayed(this, tryInterval);
		} else {
			end("WAIT_BUYER_PAY", null);
		}
	}

	@Override
	public final void run() {
		sendRequest(SdkClient.queryTradeInfo(tradeInfo.tradeNo), true);
	}

	/**
	 * Cancels the countdown so it stops updating the button, then stores the result before deliver
	 * reads it from session.
	 */
	private void end(String payResult, String message) {
		codeCountDown.cancel();
		session.put("PAY_RESULT", payResult);
		if (message != null) {
			session.put("PAY_RESULT_MSG", message);
		}
		session.put("PAY_MONEY", Double.valueOf(tradeInfo.tradeAmount));
		PayResultHelper.deliver(getContext());
		PayResultHelper.finish();
	}

	private String text(int id) {
		return ((EditText) findViewById(id)).getText().toString().trim();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.dimen.padding_top) {
			String verifyCode = text(R.dimen.size_body_s);
			String password = text(R.dimen.size_note_dp);
			String period = text(R.dimen.pulldown_move_deviation);
			String cvv = text(R.dimen.pulldown_auto_incremental);
			// Any type other than DEBIT_CARD is treated as credit and needs expiry and CVN2.
			boolean credit = !"DEBIT_CARD".equals(cardBinInfo.cardType);
			if (verifyCode.length() == 0) {
				showMessage("请输入验证码");
			} else if (password.length() < 6) {
				showMessage("请输入至少6位支付密码");
			} else if (credit && period.length() != 4) {
				showMessage("请填写4位数有效期");
			} else if (credit && cvv.length() != 3 && cvv.length() != 4) {
				showMessage("请填写3位或4位CVN2");
			} else {
				// 有效期由 MMYY 调整为 YYMM
				String validDate = credit ? period.substring(2) + period.substring(0, 2) : null;
				// Only the first failed check shows its message. For credit cards validDate holds
				// the swapped expiry, so an entry of 1226 is sent as 2612; debit cards send null
				// for both expiry and CVN2.
				sendRequest(SdkClient.mobilePay(tradeInfo.tradeNo, null, bindInfo.mobileNo, null, cardBinInfo.cardNo,
						cardBinInfo.bankCode, cardBinInfo.cardType, validDate, credit ? cvv : null, false, password,
						verifyCode), true);
			}
		} else if (id == R.dimen.size_body_sdp) {
			// The countdown is not restarted here; it restarts only when the server confirms that
			// the SMS was sent.
			sendRequest(SdkClient.getVerifyCode(bindInfo.mobileNo, tradeInfo.tradeNo));
		} else if (id == R.dimen.size_body) {
			codeCountDown.cancel();
			onBack();
		}
	}
}
