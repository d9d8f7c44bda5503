// Part of the share SDK stand-in (the real SDK is not served by any registry): the common base
// of the per-platform share contents, holding what the screens set on them.
package com.umeng.socialize.media;

public abstract class ShareContent {

	public String title;
	public String shareContent;
	public String targetUrl;
	public UMImage shareImage;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setShareImage(UMImage shareImage) {
		this.shareImage = shareImage;
	}
}
