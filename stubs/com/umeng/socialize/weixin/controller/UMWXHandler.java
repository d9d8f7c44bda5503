// Stand-in for the share SDK's 微信 handler (the real SDK is not served by any registry);
// the screens set it to the 朋友圈 target for circle shares.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

	public UMWXHandler(Context context, String appId) {
	}

	/** Nothing is sent to an outside app, so the target needs no keeping. */
	public void setToCircle(boolean toCircle) {
	}
}
