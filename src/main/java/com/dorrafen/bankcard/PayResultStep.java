/*
 * Shows the final payment outcome from the session string "PAY_RESULT". Each known status sets a
 * status label, its colour, a message and the activity's result code. Anything unrecognised,
 * including null, is reported as an unknown error with FAIL. After the branch it clears PayState
 * and posts DelayedCloseTask on the close button for 5000 ms. The close button and back both
 * finish the activity directly.
 */
package com.dorrafen.bankcard;

import android.view.View;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.dorrafen.page.BaseStepPage;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.PayResultCode;
import com.dorrafen.micropay.util.PayState;

/**
 * 支付结果
 */
public class PayResultStep extends BaseStepPage {
    private View closeButton;
    private TextView messageText;
    private TextView amountText;
    private TextView statusText;

    public PayResultStep(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected final Object createLayout() {
        return ResLoader.getLayout(R.layout.activity_show_file);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        closeButton = findViewById(R.dimen.padding_top);
        closeButton.setOnClickListener(this);
        messageText = (TextView) findViewById(R.dimen.shadow_width);
        amountText = (TextView) findViewById(R.dimen.listview_item_height);
        statusText = (TextView) findViewById(R.dimen.list_padding);
        String payResult = (String) session.get("PAY_RESULT");
        // String concatenation turns an absent value into the text "null"; the amount is shown
        // only for "TRADE_FINISHED", e.g. a stored 12.5 appears as "12.5元".
        String payMoney = session.get("PAY_MONEY") + "";
        // These four statuses are treated as still in progress and report PROCESSING; no amount is
        // shown for them.
        if ("WAIT_BUYER_PAY".equals(payResult) || "DEDUCT_APPLY".equals(payResult) ||
                "TRADE_PAY".equals(payResult) || "WAIT_DEDUCT_NOTIFY".equals(payResult)) {
            statusText.setText("正在处理...");
            statusText.setTextColor(-14963509);
            messageText.setText("正在处理...");
            messageText.setText("尊敬的用户您好！交易正在处理，请等待");
            activity.setResult(PayResultCode.PROCESSING);
        } else if ("DEDUCT_FAIL".equals(payResult)) {
            statusText.setText("支付失败");
            statusText.setTextColor(-1553847);
            messageText.setText("尊敬的用户您好！抱歉，交易处理失败");
            activity.setResult(PayResultCode.FAIL);
        } else if ("TRADE_PAY_FAIL".equals(payResult)) {
            // The server's failure text is shown when stored under "PAY_RESULT_MSG"; otherwise a
            // generic failure message is used.
            String errMsg = (String) session.get("PAY_RESULT_MSG");
            if (errMsg == null) {
                errMsg = "支付失败";
            }

            statusText.setText("支付失败");
            statusText.setTextColor(-1553847);
            messageText.setText(errMsg);
            activity.setResult(PayResultCode.FAIL);
        } else if ("WAIT_DEPOSIT_BACK_NOTIFY".equals(payResult)) {
            statusText.setText("支付失败");
            statusText.setTextColor(-1553847);
            messageText.setText("尊敬的用户您好！抱歉，交易处理失败");
            activity.setResult(PayResultCode.FAIL);
        } else if ("DEPOSIT_BACK_SUCCESS".equals(payResult)) {
            statusText.setText("支付失败");
            statusText.setTextColor(-1553847);
            messageText.setText("尊敬的用户您好！抱歉，交易处理失败");
            activity.setResult(PayResultCode.FAIL);
        } else if ("DEPOSIT_BACK_SUCCESS".equals(payResult)) {
            statusText.setText("支付失败");
            statusText.setTextColor(-1553847);
            messageText.setText("尊敬的用户您好！抱歉，交易处理失败");
            activity.setResult(PayResultCode.FAIL);
        } else if ("TRADE_FINISHED".equals(payResult)) {
            statusText.setText("支付成功");
            statusText.setTextColor(ResLoader.getColor(R.anim.fade_in));
            messageText.setText("尊敬的用户您好！您已成功支付");
            amountText.setText(payMoney + "元");
            activity.setResult(PayResultCode.SUCCESS);
        } else if ("NO_MONEY".equals(payResult)) {
            statusText.setText("余额不足");
            statusText.setTextColor(-1553847);
            messageText.setText("尊敬的用户您好！抱歉，交易处理失败");
            // Insufficient balance: the payment failed.
            activity.setResult(PayResultCode.FAIL);
        } else {
            // Covers unknown codes and a missing "PAY_RESULT": every equals call above is made on
            // the constant, so a null result never throws.
            statusText.setText("未知错误");
            statusText.setTextColor(-1553847);
            messageText.setText("尊敬的用户您好！抱歉，交易处理失败");
            activity.setResult(PayResultCode.FAIL);
        }
        // Runs in every branch, after the result code has been set.
        PayState.clear();
        closeButton.postDelayed(new DelayedCloseTask(this), 5000L);
    }

    @Override
    public final void onBack() {
        // Back leaves the whole activity instead of returning to an earlier step.
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.dimen.padding_top) {
            activity.finish();
        }
    }
}
