/*
 * Pays with a card already bound to the user, which initViews takes from the session as
 * "bindBank"; initViews also needs "tradeDetailInfo" there. Confirming stores the card as
 * "cardBindInfo" and sends querySupportBank for its account number. On success onRequestResult
 * saves the first card-bin record as "bankBinInfo" and chains a getVerifyCode request to the bound
 * mobile for this trade. An unsupported card sends the user back to step 1 with a message.
 */
package com.dorrafen.bankcard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.ui.ShapeFactory;
import com.dorrafen.page.BaseStepPage;
import com.dorrafen.page.PageRouter;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.SdkClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用已绑定的银行卡支付
 */
public class BankSelectStep extends BaseStepPage {
    private View confirmButton;
    private TradeDetailInfo tradeDetail;
    private CardBindInfo bindInfo;
    private TextView maskedCardText;

    public BankSelectStep(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected final Object createLayout() {
        return ResLoader.getLayout(R.layout.activity_chat);
    }

    @Override
    public final void onActivityResult(int requestCode, Intent data) {
        // data must be non-null here. The labels are refreshed from the bindInfo field, not from
        // "selectedIdx"; that extra only decides whether the refresh runs, and it must be present
        // and zero or more.
        if (requestCode == 1 && data.hasExtra("selectedIdx") && data.getIntExtra("selectedIdx", -1) >= 0) {
            ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.margin21)).setText(bindInfo.bankName);
            ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.margin22)).setText(SDKApplication.getCardTypeName(bindInfo.cardType));
            ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_sp_20)).setText("**" + bindInfo.bankAccountNo.substring(bindInfo.bankAccountNo.length() - 4));
        }
    }

    @Override
    public final void onRequestResult(int statusCode, String actionName, JSONObject response, Throwable err) {
        // Non-200 statuses or a present err skip both branches and go straight to the base class
        // at the end.
        if (statusCode == 200 && err == null) {
            if ("querySupportBank".equals(actionName)) {
                try {
                    // There is no has("banks") check here: a missing array throws JSONException
                    // into the catch, which forwards it to the base class as err.
                    List<CardBinInfo> banks = gson().fromJson(response.getJSONArray("banks").toString(), new TypeToken<List<CardBinInfo>>() {}.getType());
                    if ("SUCCESS".equals(response.getString("resultCode")) || "EXECUTE_SUCCESS".equals(response.getString("resultCode"))) {
                        if (banks != null && banks.size() > 0) {
                            // The lookup record gets the bound account number, so later steps read
                            // the full number from "bankBinInfo" in the same way as after manual
                            // card entry.
                            banks.get(0).cardNo = bindInfo.bankAccountNo;
                            session.put("bankBinInfo", banks.get(0));
                            // One click drives both requests: this second call starts only once
                            // the bank lookup succeeds, and its reply arrives in the getVerifyCode
                            // branch below.
                            sendRequest(SdkClient.getVerifyCode(bindInfo.mobileNo, tradeDetail.tradeNo));
                        } else {
                            showMessage("你选择的银行卡暂时不受支持,请换一张再试");
                            PageRouter.showStep(activity, 1);
                        }
                    } else {
                        showMessage("你选择的银行卡暂时不受支持,请换一张再试");
                        PageRouter.showStep(activity, 1);
                    }
                } catch (Exception e) {
                    err = e;
                    e.printStackTrace();
                }
            } else if ("getVerifyCode".equals(actionName)) {
                try {
                    // Only "EXECUTE_SUCCESS" counts as sent here, while the bank lookup also
                    // accepts "SUCCESS"; a missing resultCode is printed and swallowed without
                    // reaching err.
                    if ("EXECUTE_SUCCESS".equals(response.get("resultCode"))) {
                        showMessage("短信发送成功");
                    } else {
                        showMessage("短信发送失败");
                    }
                } catch (JSONException e_) {
                    e_.printStackTrace();
                }
                // Runs on success, on failure and on a reply with no resultCode, so every 200
                // verify-code response moves on to step 6.
                PageRouter.showStep(activity, 6);
            }
        }
        super.onRequestResult(statusCode, actionName, response, err);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        confirmButton = findViewById(com.syvatix.aphone.baseapp.R.dimen.padding_top);
        confirmButton.setOnClickListener(this);
        int color = ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in);
        confirmButton.setBackgroundDrawable(ShapeFactory.create(1, ResLoader.getDim(2131034134), color, color, null));
        bindInfo = (CardBindInfo) session.get("bindBank");
        tradeDetail = (TradeDetailInfo) session.get("tradeDetailInfo");
        findViewById(com.syvatix.aphone.baseapp.R.dimen.size_body).setOnClickListener(this);
        findViewById(com.syvatix.aphone.baseapp.R.dimen.pic_height_xl).setOnClickListener(this);
        maskedCardText = (TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_sp_20);
        // Masked to "**" plus the last four characters, e.g. "6222021234567890" shows as "**7890";
        // an account number shorter than four characters makes substring throw.
        maskedCardText.setText("**" + bindInfo.bankAccountNo.substring(bindInfo.bankAccountNo.length() - 4));
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.margin21)).setText(bindInfo.bankName);
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.margin22)).setText(SDKApplication.getCardTypeName(bindInfo.cardType));
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_xxl)).setText(tradeDetail.sellerRealName);
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.pic_width_xl)).setText("￥" + tradeDetail.tradeAmount);
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_s)).setText(SDKApplication.getCurrencySymbol(tradeDetail.swapCurrency) + tradeDetail.swapAmount);
        if (tradeDetail.rate != 1.0) {
            findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_m).setVisibility(View.VISIBLE);
            ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.pic_height_xxl)).setText(tradeDetail.rate + "");
        } else {
            findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_m).setVisibility(View.GONE);
        }
        ((TextView) findViewById(com.syvatix.aphone.baseapp.R.dimen.size_img_l)).setText((String) session.get("kYjParamOutOrderID"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.syvatix.aphone.baseapp.R.dimen.padding_top) {
            // Stored before the lookup is sent, so it is in the session even if the bank later
            // turns out to be unsupported.
            session.put("cardBindInfo", bindInfo);
            sendRequest(SdkClient.querySupportBank(bindInfo.bankAccountNo));
        } else if (v.getId() == com.syvatix.aphone.baseapp.R.dimen.size_body) {
            onBack();
        } else if (v.getId() == com.syvatix.aphone.baseapp.R.dimen.pic_height_xl) {
            PageRouter.showStep(activity, 1);
        }
    }
}
