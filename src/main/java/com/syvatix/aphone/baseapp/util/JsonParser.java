/*
 * Parses a server reply envelope into a JsonBag: status 1 means ok, the message is copied, and
 * dataJson holds the whole envelope or its data object.
 */
package com.syvatix.aphone.baseapp.util;

import com.syvatix.aphone.baseapp.common.entity.JsonBag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析服务器返回的JSON
 */
public class JsonParser {

	/**
	 * dataJson is the envelope's "data" object (null when absent).
	 */
	public static JsonBag parseJson(String body) throws JSONException {
		JsonBag jsonBag = parseWholeJson(body);
		// optJSONObject gives null when data is missing or is not an object, so callers must check
		// dataJson.
		jsonBag.dataJson = jsonBag.dataJson.optJSONObject("data");
		return jsonBag;
	}

	/**
	 * dataJson is the whole envelope.
	 */
	public static JsonBag parseWholeJson(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		JsonBag jsonBag = new JsonBag();
		jsonBag.status = json.optInt("status");
		// A missing status reads as 0, so such a reply is not ok.
		jsonBag.isOk = jsonBag.status == 1;
		jsonBag.message = json.optString("message");
		jsonBag.dataJson = json;
		return jsonBag;
	}
}
