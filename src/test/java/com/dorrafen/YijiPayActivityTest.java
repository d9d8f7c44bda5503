/*
 * Robolectric tests that drive YijiPayActivity through its payment pages against a local
 * PayGateway. They cover new-card entry, bound-card payment, the bank list, the agreement, result
 * statuses, input checks and failures. The static gateway starts lazily on the port of SdkClient's
 * configured gateway URL and is shared by the class's tests until stopGateway. Each launch
 * registers a new trade and waits until the activity shows a page. The helpers then fill fields,
 * click and wait for a page class through Robo.waitFor, which runs the main looper.
 */
package com.dorrafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.bankcard.*;
import com.dorrafen.gateway.PayGateway;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.util.PayResultCode;
import com.dorrafen.micropay.util.PayResultHelper;
import com.dorrafen.micropay.util.PayState;
import com.dorrafen.micropay.util.SdkClient;
import com.syvatix.aphone.baseapp.Robo;
import com.syvatix.aphone.hangonglianmeng.R;

import java.net.URL;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The payment module's jobs, each from YijiPayActivity, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YijiPayActivityTest {
	/**
	 * DEBIT and CREDIT lead to different details forms; the credit one shows an expiry field, as
	 * formPagesRefuseBadInput checks.
	 */
	private static final String DEBIT = "6222020012345678", CREDIT = "4380881234567890", MOBILE = "13800138000";
	private static PayGateway gateway;
	/**
	 * The counter is shared across tests, so trade numbers T1, T2, ... stay unique on the shared
	 * gateway.
	 */
	private static int trades;
	private YijiPayActivity activity;
	private String tradeNo;

	/**
	 * failedCodeRequestLeavesThePayPageOpen already stops and clears the gateway, so the null
	 * check avoids a second stop.
	 */
	@AfterClass
	public static void stopGateway() {
		if (gateway != null) {
			gateway.stop();
		}
		gateway = null;
	}

	/** Gives the gateway (on the module's configured port) a new trade and starts paying it. */
	private void launch(CardBindInfo bound) throws Exception {
		// Starts the gateway again after a test stopped it, on the port the activity is configured
		// to call.
		if (gateway == null) {
			gateway = PayGateway.start(new URL(SdkClient.gateway(RuntimeEnvironment.getApplication())).getPort());
		}
		// Pre-increment: the first call gives T1 and ORDER-1.
		tradeNo = "T" + ++trades;
		gateway.addTrade(tradeNo, "0.01", "测试商户");
		// bindBank null selects the new-card path; tryPayCount 2 and tryPayInterval 0 are passed
		// as given.
		Intent intent = new Intent().putExtra("tradeNo", tradeNo).putExtra("kYjParamOutOrderID", "ORDER-" + trades)
				.putExtra("bindBank", bound).putExtra("tryPayCount", 2).putExtra("tryPayInterval", 0);
		activity = Robo.start(YijiPayActivity.class, intent);
		// The first page is set asynchronously, so the code waits instead of asserting.
		Robo.waitFor(() -> activity.currentPage() != null);
	}

	private void waitPage(Class<?> page) {
		// Polls until the current page is an instance of the class; Robo.waitFor fails after 15 s.
		Robo.waitFor(() -> page.isInstance(activity.currentPage()));
	}

	private EditText field(int id) {
		return (EditText) activity.findViewById(id);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/** Step 1 with a card number, then step 2 holder details; stops on the step they lead to. */
	private void toCardDetails(String cardNo) throws Exception {
		launch(null);
		field(R.dimen.size_sp_20).setText(cardNo);
		click(R.dimen.padding_top);
		waitPage(CardDetailsStep.class);
	}

	/**
	 * Fills name, mobile and an 18-digit ID number, then submits. The caller waits on its own
	 * because a bad mobile keeps step 2 open.
	 */
	private void fillDetails(String mobile) {
		field(R.dimen.padding_search_bar).setText("张三");
		field(R.dimen.size_avatar).setText(mobile);
		field(R.dimen.height_row_weixin).setText("110101199001011234");
		click(R.dimen.padding_top);
	}

	/** On step 3: enters the code and the two passwords, then pays. */
	private void pay(String code, String password, String again) {
		field(R.dimen.size_body_s).setText(code);
		field(R.dimen.size_note_dp).setText(password);
		field(R.dimen.image_thumbnail_size).setText(again);
		click(R.dimen.padding_top);
	}

	/** The field is a password to the keyboard, which then neither suggests nor learns it. */
	private void assertPasswordField(int id) {
		// Exact equality, so any extra input-type flag fails the check.
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, field(id).getInputType());
	}

	private void assertResult(String status, int code) {
		// Waits for the result page, then checks its status text and the result code the activity
		// set.
		waitPage(PayResultStep.class);
		assertEquals(status, text(R.dimen.list_padding));
		assertEquals(code, shadowOf(activity).getResultCode());
	}

	@Test
	public void payWithNewCardEndsPendingWhileTheTradeIsUnpaid() throws Exception {
		launch(null);
		field(R.dimen.size_sp_20).setText(DEBIT);
		// The card number shows in groups of four as it is typed.
		assertEquals("6222 0200 1234 5678", text(R.dimen.size_sp_20));
		click(R.dimen.padding_top);
		waitPage(CardDetailsStep.class);
		// Step 2 masks the card down to its last four digits.
		assertEquals("**5678", text(R.dimen.size_sp_20));
		fillDetails(MOBILE);
		waitPage(SmsPayDialog.class);
		assertPasswordField(R.dimen.size_note_dp);
		assertPasswordField(R.dimen.image_thumbnail_size);
		// codeFor returns the SMS code the gateway issued to this mobile. The trade is still
		// unpaid, so the result is processing.
		pay(gateway.codeFor(MOBILE), "123456", "123456");
		assertResult("正在处理...", PayResultCode.PROCESSING);
	}

	@Test
	public void payWithBoundCardSucceedsOnceTheTradeIsPaid() throws Exception {
		// A bound card with its own mobile; its SMS code is looked up by that number.
		CardBindInfo card = new CardBindInfo();
		card.bankName = "北辰商业银行";
		card.cardType = "DEBIT_CARD";
		card.bankAccountNo = "6222020087654321";
		card.mobileNo = "13900001111";
		launch(card);
		// A bound card opens on bank selection rather than card input.
		waitPage(BankSelectStep.class);
		assertEquals("**4321", text(R.dimen.size_sp_20));
		// Switches to entering a new card; going back must return to selection.
		click(R.dimen.pic_height_xl);
		waitPage(BankCardInputStep.class);
		activity.onBackPressed();
		waitPage(BankSelectStep.class);
		// Continuing with the bound card leads to a pay page that has a single password field.
		click(R.dimen.padding_top);
		waitPage(BoundCardPayStep.class);
		assertPasswordField(R.dimen.size_note_dp);
		// Marked paid before submitting, so the status check reports success.
		gateway.markPaid(tradeNo);
		field(R.dimen.size_body_s).setText(gateway.codeFor(card.mobileNo));
		field(R.dimen.size_note_dp).setText("123456");
		click(R.dimen.padding_top);
		assertResult("支付成功", PayResultCode.SUCCESS);
		// The 0.01 amount given to addTrade shows with the 元 unit.
		assertEquals("0.01元", text(R.dimen.listview_item_height));
	}

	@Test
	public void bankListOpensOverStepOneAndClosesBackToIt() throws Exception {
		launch(null);
		// A partial card number must survive opening and closing the bank list.
		field(R.dimen.size_sp_20).setText("6222");
		click(R.dimen.height_top_bar);
		waitPage(BankListDialog.class);
		ListView list = (ListView) activity.findViewById(2131230789);
		// The adapter is set asynchronously; the wait is for five rows.
		Robo.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
		assertEquals(View.VISIBLE, activity.findViewById(R.dimen.umeng_socialize_pad_window_width).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(2131230788).getVisibility());
		// Closing returns to step 1 with the typed text intact.
		click(R.dimen.size_body);
		waitPage(BankCardInputStep.class);
		assertEquals("6222", text(R.dimen.size_sp_20));
		click(R.dimen.height_top_bar);
		waitPage(BankListDialog.class);
		// Reopening shows the same five rows again.
		assertEquals(5, ((ListView) activity.findViewById(2131230789)).getAdapter().getCount());
	}

	@Test
	public void agreementOpensFromStepTwoAndClosesBackToTheFilledForm() throws Exception {
		toCardDetails(DEBIT);
		field(R.dimen.padding_search_bar).setText("张三");
		// Opens the agreement while the form has a name typed in.
		click(R.dimen.call_button_padding_vertical);
		waitPage(AgreementDialog.class);
		assertEquals("file:///android_asset/yijipay-payment-agreement.html",
				shadowOf((WebView) activity.findViewById(2131230790)).getLastLoadedUrl());
		// The asset must exist; open throws if it does not.
		activity.getAssets().open("yijipay-payment-agreement.html").close();
		click(R.dimen.size_body);
		waitPage(CardDetailsStep.class);
		// Closing the agreement keeps the typed name.
		assertEquals("张三", text(R.dimen.padding_search_bar));
	}

	@Test
	public void resultPageShowsEachStatusAndReturnsItsCode() throws Exception {
		// Each row is: stored result, expected status text, expected code. An unrecognised result
		// shows 未知错误, and every case returns FAIL.
		Object[][] cases = { { "DEDUCT_FAIL", "支付失败", PayResultCode.FAIL }, { "NO_MONEY", "余额不足", PayResultCode.FAIL },
				{ "SOMETHING_ELSE", "未知错误", PayResultCode.FAIL } };
		for (Object[] c : cases) {
			// A fresh launch per case, so assertResult sees a new activity.
			launch(null);
			// Writes the pay state directly and finishes through the helper, skipping the form
			// pages.
			PayState.store.put("PAY_RESULT", c[0]);
			PayState.store.put("PAY_MONEY", 0.01);
			PayResultHelper.finish();
			assertResult((String) c[1], (Integer) c[2]);
		}
	}

	@Test
	public void formPagesRefuseBadInput() throws Exception {
		launch(null);
		// A card number of spaces only is refused, and step 1 stays.
		field(R.dimen.size_sp_20).setText("    ");
		click(R.dimen.padding_top);
		assertEquals("请输入有效的银行卡号", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.currentPage() instanceof BankCardInputStep);
		field(R.dimen.size_sp_20).setText(DEBIT);
		click(R.dimen.padding_top);
		waitPage(CardDetailsStep.class);
		// Ten digits, one short of a mobile number, is refused with a toast.
		fillDetails("1380013800");
		assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
		fillDetails(MOBILE);
		waitPage(SmsPayDialog.class);
		// Mismatched passwords keep the SMS pay page open.
		pay(gateway.codeFor(MOBILE), "123456", "654321");
		assertEquals("两次输入支付密码不同，请重新设置", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.currentPage() instanceof SmsPayDialog);

		// The credit path shows an expiry field, and leaving it empty is refused.
		toCardDetails(CREDIT);
		assertEquals(View.VISIBLE, activity.findViewById(R.dimen.margin_chat_activity).getVisibility());
		fillDetails(MOBILE);
		assertEquals("请填写4位数有效期", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedCodeRequestLeavesThePayPageOpen() throws Exception {
		toCardDetails(DEBIT);
		fillDetails(MOBILE);
		waitPage(SmsPayDialog.class);
		// Nulling the field makes the next launch restart the gateway; the code request meanwhile
		// cannot connect.
		gateway.stop();
		gateway = null;
		// Requests an SMS code.
		click(R.dimen.size_body_sdp);
		// Waits for either the network toast or a page change, so a wrong page change fails the
		// next assert instead of timing out.
		Robo.waitFor(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast())
				|| !(activity.currentPage() instanceof SmsPayDialog));
		assertTrue(activity.currentPage() instanceof SmsPayDialog);
	}

	@Test
	public void wrongSmsCodeFailsThePayment() throws Exception {
		toCardDetails(DEBIT);
		fillDetails(MOBILE);
		waitPage(SmsPayDialog.class);
		// Picks a code that always differs from the issued one.
		pay("000000".equals(gateway.codeFor(MOBILE)) ? "111111" : "000000", "123456", "123456");
		assertResult("支付失败", PayResultCode.FAIL);
		// The failure reason shows next to the status.
		assertEquals("验证码错误", text(R.dimen.shadow_width));
	}
}
