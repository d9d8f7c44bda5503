package com.syvatix.aphone.baseapp.common.entity;

import org.json.JSONObject;

/**
 * 解析后的服务器返回: envelope {"status":1,"message":"...","data":...}.
 */
public class JsonBag {
	public boolean isOk;
	public int status;
	public String message = "";
	public JSONObject dataJson;
}
