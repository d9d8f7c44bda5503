/*
 * Lets the payer type a card number, asks the server through querySupportBank whether that card's
 * bank is supported, and on success stores the first returned card-bin record in the session as
 * "bankBinInfo" before switching to step 2. The click handler strips spaces, remembers the
 * submitted number in queriedCardNo and sends the request. onRequestResult runs later and copies
 * that remembered number into the stored record. initViews needs "tradeDetailInfo" already in the
 * session, because it reads that object's fields without a null check to fill the seller, amount,
 * exchange and order labels.
 */
package com.dorrafen.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.syvatix.aphone.baseapp.R;
import com.dorrafen.ui.ShapeFactory;
import com.dorrafen.page.BaseStepPage;
import com.dorrafen.page.PageRouter;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.bean.TradeDetailInfo;
import com.dorrafen.micropay.util.CardNumberTextWatcher;
import com.dorrafen.micropay.util.SdkClient;

import java.util.List;

import org.json.JSONObject;

/**
 * 输入卡号
 */
public class BankCardInputStep extends BaseStepPage {
    private View submitButton;
    private TradeDetailInfo tradeDetail;
    private TextView hintText;
    /** The number sent with the bank lookup. */
    private String queriedCardNo;

    public BankCardInputStep(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected final Object createLayout() {
        return ResLoader.getLayout(R.layout.activity_title);
    }

    @Override
    public final void onRequestResult(int statusCode, String actionName, JSONObject response, Throwable err) {
        // Only a 200 status with no error is handled here; anything else falls straight through to
        // the base class, which is always called last with the possibly updated err.
        if (statusCode == 200 && err == null) {
            if ("querySupportBank".equals(actionName)) {
                if (response.has("banks")) {
                    // A missing "resultCode", a non-array "banks" or a Gson failure throws into
                    // the catch below, which passes the exception on to the base class as err
                    // instead of showing the hint.
                    try {
                        List<CardBinInfo> banks = gson().fromJson(response.getJSONArray("banks").toString(), new TypeToken<List<CardBinInfo>>() {}.getType());
                        if ("SUCCESS".equals(response.getString("resultCode")) || "EXECUTE_SUCCESS".equals(response.getString("resultCode"))) {
                            // Only the first record is used; an empty or null list shows the same
                            // unsupported-bank hint as a failed result code.
                            if (banks != null && banks.size() > 0) {
                                // The number that was looked up, not the field's text, which may
                                // have been edited while the request was in flight.
                                banks.get(0).cardNo = queriedCardNo;
                                session.put("bankBinInfo", banks.get(0));
                                PageRouter.showStep(activity, 2);
                            } else {
                                hintText.setText("不支持该银行");
                            }
                        } else {
                            hintText.setText("不支持该银行");
                        }
                    } catch (Exception e) {
                        err = e;
                        e.printStackTrace();
                    }
                } else {
                    hintText.setText("不支持该银行");
                }

            }
        }
        super.onRequestResult(statusCode, actionName, response, err);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        submitButton = findViewById(R.dimen.padding_top);
        int color = ResLoader.getColor(R.anim.fade_in);
        submitButton.setBackgroundDrawable(ShapeFactory.create(1, ResLoader.getDim(2131034134), color, color, null));
        submitButton.setOnClickListener(this);
        findViewById(R.dimen.size_body).setOnClickListener(this);
        findViewById(R.dimen.height_top_bar).setOnClickListener(this);
        hintText = (TextView) findViewById(R.dimen.listview_item_padding);
        tradeDetail = (TradeDetailInfo) session.get("tradeDetailInfo");
        EditText numberInput = (EditText) findViewById(R.dimen.size_sp_20);
        // onClick removes every space from this field's text before sending, so "6222 0212 3456"
        // reaches the request as "622202123456".
        numberInput.addTextChangedListener(new CardNumberTextWatcher(numberInput));
        ((TextView) findViewById(R.dimen.size_img_xxl)).setText(tradeDetail.sellerRealName);
        ((TextView) findViewById(R.dimen.pic_width_xl)).setText("￥" + tradeDetail.tradeAmount);
        ((TextView) findViewById(R.dimen.size_img_s)).setText(SDKApplication.getCurrencySymbol(tradeDetail.swapCurrency) + tradeDetail.swapAmount);
        // Only a rate of exactly 1.0 hides the exchange-rate row; any other value, e.g. 6.8, shows
        // it, printed through string concatenation as "6.8".
        if (tradeDetail.rate != 1.0) {
            findViewById(R.dimen.size_img_m).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.dimen.pic_height_xxl)).setText(tradeDetail.rate + "");
        } else {
            findViewById(R.dimen.size_img_m).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.dimen.size_img_l)).setText((String) session.get("kYjParamOutOrderID"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.dimen.padding_top) {
            String cardNo = ((EditText) findViewById(R.dimen.size_sp_20)).getText().toString().replace(" ", "");
            // After the spaces are removed, trim only catches other whitespace, so a field holding
            // nothing but spaces arrives here as "" and gets the message.
            if (cardNo.trim().length() == 0) {
                showMessage("请输入有效的银行卡号");
            } else {
                try {
                    // Set before sending so the asynchronous reply can attach exactly this number;
                    // if building or sending the request throws, the exception is only printed and
                    // the user sees no message.
                    queriedCardNo = cardNo;
                    sendRequest(SdkClient.querySupportBank(cardNo));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.dimen.size_body) {
            onBack();
        } else if (v.getId() == R.dimen.height_top_bar) {
            PageRouter.openStep(activity, 8, true);
        }
    }
}
