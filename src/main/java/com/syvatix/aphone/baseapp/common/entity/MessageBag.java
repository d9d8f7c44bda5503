package com.syvatix.aphone.baseapp.common.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * What a request returns: isOk stays false until the server reports success.
 */
public class MessageBag<T> {
	public boolean isOk = false;
	public String message = "";
	public Object item;
	public List<T> list = new ArrayList<T>();
}
