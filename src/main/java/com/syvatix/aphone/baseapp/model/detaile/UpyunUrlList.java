/*
 * Wraps a single image URL string so URL arrays can be held as object lists.
 */
package com.syvatix.aphone.baseapp.model.detaile;

public class UpyunUrlList {
	public String upyunUrl;
}
