/*
 * Fetches the welder home screen data from the server: college home info, a sorted station list,
 * and the result of submitting scanned QR content. Each call builds a parameter list, sends it
 * through HttpUtil.getString, parses the reply into a JsonBag and lets bagMap fill the returned
 * MessageBag. Callers then read isOk, followed by item or message.
 */
package com.syvatix.aphone.baseapp.dao.home;

import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.entity.JsonBag;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.BaseAPI;
import com.syvatix.aphone.baseapp.dao.HttpUtil;
import com.syvatix.aphone.baseapp.model.home.StationSortList;
import com.syvatix.aphone.baseapp.model.home.WelderHomeInfo;
import com.syvatix.aphone.baseapp.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 接电工首页
 */
public class Welderindex extends BaseAPI {
    private static Welderindex _instance = null;

    /**
     * Creates the shared instance on the first call and returns the same object on every later
     * call.
     */
    public static Welderindex getInstance() {
        if (_instance == null) {
            _instance = new Welderindex();
        }
        return _instance;
    }

    public MessageBag collegeHomeInfo() {
        MessageBag msgBag = new MessageBag();
        try {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/welder/college/home/info", params));
            // Model parsing runs only when msgBag.isOk holds after bagMap, so a failed server
            // reply leaves item unset.
            bagMap(msgBag, jsonBag);
            if (msgBag.isOk) {
                msgBag.item = new WelderHomeInfo().valueOfParam(jsonBag.dataJson);
            }

        } catch (Exception ex) {
            // Any exception from the request, the parsing or the model ends up here. The caller
            // still gets a bag, with isOk false and a fixed failure text.
            Log.write(ex);
            msgBag.isOk = false;
            msgBag.message = "获取信息失败";
        }
        return msgBag;
    }

    public MessageBag stationSortList() {
        MessageBag msgBag = new MessageBag();
        try {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/welder/station/sort/list", params));
            bagMap(msgBag, jsonBag);
            if (msgBag.isOk) {
                msgBag.item = new StationSortList().valueOfParam(jsonBag.dataJson);
            }

        } catch (Exception ex) {
            Log.write(ex);
            msgBag.isOk = false;
            msgBag.message = "获取信息失败";
        }
        return msgBag;
    }
    public MessageBag qrucodeScan(String content) {
        MessageBag msgBag = new MessageBag();
        try {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            // The scanned text is sent unchanged as the only parameter, named content.
            params.add(new BasicNameValuePair("content", content));
            JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/welder/qrcode/scan", params));
            bagMap(msgBag, jsonBag);
            // On success, the server's message field replaces message, so callers show the
            // server's wording. No item is set.
            if (msgBag.isOk){
                msgBag.message = jsonBag.dataJson.optString("message");
            }
        } catch (Exception e) {
            Log.write(e);
            msgBag.isOk = false;
            msgBag.message = "扫描二维码失败";
        }
        return msgBag;
    }
}
