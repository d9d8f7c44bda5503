package com.syvatix.aphone.baseapp.dao.common;

import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.entity.JsonBag;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.SoftUpdateInfo;
import com.syvatix.aphone.baseapp.dao.BaseAPI;
import com.syvatix.aphone.baseapp.dao.HttpUtil;
import com.syvatix.aphone.baseapp.model.user.msgEntity.ServicePhoneBag;
import com.syvatix.aphone.baseapp.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 客户端基础接口
 */
public class Base extends BaseAPI {

	/**
	 * Version check; fills SoftUpdateInfo on success.
	 */
	public MessageBag versionCheck(int versionCode, int type) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("versionCode", Integer.toString(versionCode)));
			params.add(new BasicNameValuePair("type", Integer.toString(type)));
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/client/version/check", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				SoftUpdateInfo.valueOf(jsonBag.dataJson);
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "检查更新失败";
		}
		return msgBag;
	}

	/**
	 * 客服电话
	 */
	public ServicePhoneBag getServicPhone() {
		ServicePhoneBag msgBag = new ServicePhoneBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/client/service/about/phone", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				msgBag.serviceUserId = jsonBag.dataJson.getLong("serviceUserId");
				msgBag.servicePhotoUrl = jsonBag.dataJson.optString("servicePhotoUrl");
				msgBag.servicePhone = jsonBag.dataJson.optString("servicePhone");
				msgBag.serviceTime = jsonBag.dataJson.optString("serviceTime");
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
}
