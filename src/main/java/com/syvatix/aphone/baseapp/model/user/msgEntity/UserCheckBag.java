/*
 * Server reply bag that carries only whether the checked user exists.
 */
package com.syvatix.aphone.baseapp.model.user.msgEntity;

import com.syvatix.aphone.baseapp.common.entity.MessageBag;

/**
 * 用户是否存在
 */
public class UserCheckBag extends MessageBag {
	public boolean isExist;
}
