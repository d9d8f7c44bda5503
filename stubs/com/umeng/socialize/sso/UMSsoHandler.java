// Stand-in for the share SDK's platform sign-in handler (the real SDK is not served by any
// registry). This stand-in shares to no outside app, so a handler has nothing to register and
// no sign-in result ever comes back to it.
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {

	public void addToSocialSDK() {
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
