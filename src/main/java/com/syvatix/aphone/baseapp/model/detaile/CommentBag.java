/*
 * Extends MessageBag with a comment id, creation time and upyunUrl.
 */
package com.syvatix.aphone.baseapp.model.detaile;

import com.syvatix.aphone.baseapp.common.entity.MessageBag;

public class CommentBag extends MessageBag {
	public String Id;
	public String createTime;
	public String upyunUrl;
}
