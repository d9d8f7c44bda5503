/*
 * Collects the cardholder's name, mobile and ID number, plus expiry and CVN2 for non-debit cards,
 * and has the server check them before any SMS code is sent. initViews reads "bankBinInfo" and
 * "tradeDetailInfo" from the session, so an earlier step must have stored both, with cardNo filled
 * in. A confirm click writes every field to the session first, validates locally and sends
 * validateBankCard. A successful reply chains getVerifyCode to the saved mobile, and a successful
 * reply to that switches to step 3.
 */
package com.dorrafen.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.ui.ShapeFactory;
import com.dorrafen.page.BaseStepPage;
import com.dorrafen.page.PageRouter;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.SdkClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写银行卡详细信息
 */
public class CardDetailsStep extends BaseStepPage {
    private View confirmButton;
    private CardBinInfo bankCardInfo;
    private TradeDetailInfo tradeDetail;

    public CardDetailsStep(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected final Object createLayout() {
        return ResLoader.getLayout(R.layout.alert_dialog);
    }

    @Override
    public final void onRequestResult(int statusCode, String actionName, JSONObject response, Throwable err) {
        if (statusCode == 200 && err == null) {
            // Replies are told apart only by action name: validateBankCard has its own branch, and
            // every other action, such as the verify-code request sent from it, falls to the else
            // branch.
            if ("validateBankCard".equals(actionName)) {
                try {
                    if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
                        // The code goes to the validated mobile saved in the session at click time.
                        sendRequest(SdkClient.getVerifyCode(session.get("mobile").toString(), tradeDetail.tradeNo));
                    } else {
                        showMessage("请核对输入信息与银行卡信息是否一致");
                    }
                } catch (JSONException ex) {
                    // A missing resultCode is passed on to the base class as err; the base class
                    // is called last in every case.
                    err = ex;
                    ex.printStackTrace();
                }
            } else {
                try {
                    // Only an "EXECUTE_SUCCESS" result moves to step 3; a failed send leaves the
                    // user on this page with a message, so they can confirm again.
                    if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
                        showMessage("短信发送成功");
                        PageRouter.showStep(activity, 3);
                    } else {
                        showMessage("短信发送失败");
                    }
                } catch (JSONException ex) {
                    err = ex;
                    ex.printStackTrace();
                }
            }
        }
        super.onRequestResult(statusCode, actionName, response, err);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        confirmButton = findViewById(com.syvatix.aphone.baseapp.R.dimen.padding_top);
        int color = ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in);
        confirmButton.setBackgroundDrawable(ShapeFactory.create(1, ResLoader.getDim(2131034134), color, color, null));
        confirmButton.setOnClickListener(this);
        bankCardInfo = (CardBinInfo) session.get("bankBinInfo");
        tradeDetail = (TradeDetailInfo) session.get("tradeDetailInfo");
        // Debit cards hide two views here. This matches onClick, which checks the length of the
        // expiry and CVN2 only for other card types.
        if ("DEBIT_CARD".equals(bankCardInfo.cardType)) {
            findViewById(com.syvatix.aphone.baseapp.R.dimen.field_textsize).setVisibility(View.GONE);
            findViewById(com.syvatix.aphone.baseapp.R.dimen.margin_chat_activity).setVisibility(View.GONE);
        }
        findViewById(com.syvatix.aphone.baseapp.R.dimen.size_body).setOnClickListener(this);
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_xxl)).setText(tradeDetail.sellerRealName);
        findViewById(com.syvatix.aphone.baseapp.R.dimen.call_button_padding_vertical).setOnClickListener(this);
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_sp_20)).setText("**" + bankCardInfo.cardNo.substring(bankCardInfo.cardNo.length() - 4));
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.margin22)).setText(SDKApplication.getCardTypeName(bankCardInfo.cardType));
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.margin21)).setText(bankCardInfo.bankName);
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.pic_width_xl)).setText("￥" + tradeDetail.tradeAmount);
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_s)).setText(SDKApplication.getCurrencySymbol(tradeDetail.swapCurrency) + tradeDetail.swapAmount);
        // Only a rate of exactly 1.0 hides the exchange-rate row.
        if (tradeDetail.rate != 1.0) {
            findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_m).setVisibility(View.VISIBLE);
            ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.pic_height_xxl)).setText(tradeDetail.rate + "");
        } else {
            findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_m).setVisibility(View.GONE);
        }
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.call_button_padding_right)).setText(String.format(ResLoader.getString(com.syvatix.aphone.baseapp.R.color.all_gray), bankCardInfo.singleMaxAmount, bankCardInfo.dailyMaxAmount));
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_l)).setText((String) session.get("kYjParamOutOrderID"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.syvatix.aphone.baseapp.R.dimen.padding_top) {
            // Each value is trimmed and written to the session before any check, so a rejected
            // click still replaces the saved name, mobile, ID number, expiry and CVN2.
            String userName = ((EditText) findViewById(com.syvatix.aphone.baseapp.R.dimen.padding_search_bar)).getText().toString().trim();
            session.put("bankAccountName", userName);
            String mobile = ((EditText) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_avatar)).getText().toString().trim();
            session.put("mobile", mobile);
            String certNo = ((EditText) findViewById(com.syvatix.aphone.baseapp.R.dimen.height_row_weixin)).getText().toString().trim();
            session.put("certNo", certNo);
            String period = ((EditText) findViewById(R.dimen.pulldown_move_deviation)).getText().toString().trim();
            // 有效期由 MMYY 调整为 YYMM
            if (period != null && period.length() >= 2) {
                // e.g. "0726" becomes "2607"; a one-character entry is left as is, and the swap
                // never changes the length, so the later four-character check sees the length that
                // was typed.
                period = period.substring(2) + period.substring(0, 2);
            }

            session.put("validTime", period);
            String cvv = ((EditText) findViewById(com.syvatix.aphone.baseapp.R.dimen.field_margin_right)).getText().toString().trim();
            session.put("cvv", cvv);
            // Name, mobile and ID number must all be non-empty; the mobile must then be exactly 11
            // characters, so a ten-digit entry is rejected before any request is sent.
            if (userName.length() != 0 && mobile.length() != 0 && certNo.length() != 0) {
                if (mobile.length() != 11) {
                    showMessage("手机号错误");
                } else if (!"DEBIT_CARD".equals(bankCardInfo.cardType)) {
                    // These returns stop before sending; a three-character expiry such as "126"
                    // fails here even though the swap has turned it into "612".
                    if (period.length() != 4) {
                        showMessage("请填写4位数有效期");
                        return;
                    }

                    if (cvv.length() != 3 && cvv.length() != 4) {
                        showMessage("请填写3位或4位CVN2");
                        return;
                    }
                    // Both branches send the same request; for debit cards the expiry and CVN2 go
                    // out unchecked and may be empty.
                    sendRequest(SdkClient.validateBankCard(bankCardInfo.cardNo, certNo, userName, bankCardInfo.cardType, mobile, cvv, period, bankCardInfo.bankCode));
                } else {
                    sendRequest(SdkClient.validateBankCard(bankCardInfo.cardNo, certNo, userName, bankCardInfo.cardType, mobile, cvv, period, bankCardInfo.bankCode));
                }
            } else {
                showMessage("请将信息填写完整");
            }
        } else if (v.getId() == com.syvatix.aphone.baseapp.R.dimen.size_body) {
            onBack();
        } else if (v.getId() == com.syvatix.aphone.baseapp.R.dimen.call_button_padding_vertical) {
            PageRouter.showStep(activity, 9);
        }
    }
}
