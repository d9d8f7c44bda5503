// Part of the share SDK stand-in (the real SDK is not served by any registry): the common base
// of the per-platform share contents; nothing is sent, so what the screens set is not kept.
package com.umeng.socialize.media;

public abstract class ShareContent {

	public void setTitle(String title) {
	}

	public void setShareContent(String shareContent) {
	}

	public void setTargetUrl(String targetUrl) {
	}

	public void setShareImage(UMImage shareImage) {
	}
}
