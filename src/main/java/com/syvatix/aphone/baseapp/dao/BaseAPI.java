package com.syvatix.aphone.baseapp.dao;

import com.syvatix.aphone.baseapp.common.entity.JsonBag;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;

/**
 * DAO基类
 */
public class BaseAPI {

	/**
	 * Copies the success flag and message only; item and list are left to the caller.
	 */
	protected void bagMap(MessageBag msgBag, JsonBag jsonBag) {
		msgBag.isOk = jsonBag.isOk;
		msgBag.message = jsonBag.message;
	}
}
