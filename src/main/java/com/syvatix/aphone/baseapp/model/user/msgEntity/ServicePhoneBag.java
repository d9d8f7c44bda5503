package com.syvatix.aphone.baseapp.model.user.msgEntity;

import com.syvatix.aphone.baseapp.common.entity.MessageBag;

/**
 * Customer service details: the bag itself is the payload.
 */
public class ServicePhoneBag extends MessageBag {
	/**
	 * These fields stay at 0 and null until something assigns them.
	 */
	public long serviceUserId;
	public String servicePhotoUrl;
	public String servicePhone;
	public String serviceTime;
}
