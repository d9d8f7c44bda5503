/*
 * QR code holder filled from JSON by valueOfParam; missing keys become empty strings, and it
 * returns itself.
 */
package com.syvatix.aphone.baseapp.model.user;

import org.json.JSONObject;

/**
 * 用户二维码
 */
public class UserCode {
	/** 二维码图片地址 */
	public String upyunUrl;
	/** 二维码内容 */
	public String content;

	public UserCode valueOfParam(JSONObject data) {
		this.upyunUrl = data.optString("upyunUrl");
		this.content = data.optString("content");
		return this;
	}
}
