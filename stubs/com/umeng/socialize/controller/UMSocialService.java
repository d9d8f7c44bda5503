// Stand-in for the share SDK's share service (the real SDK is not served by any registry).
// No network and no outside app: posting a share records the platform and reports the share as
// done (code 200) to the listener at once.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.ShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;

public class UMSocialService {

	private final Config config = new Config();
	private SHARE_MEDIA lastShare;

	public Config getConfig() {
		return config;
	}

	public void setShareMedia(ShareContent media) {
	}

	public void setShareMedia(UMImage image) {
	}

	public void setShareContent(String content) {
	}

	/**
	 * Calls onComplete before returning, unlike the SDK, which reports only after the share
	 * finishes.
	 */
	public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
		listener.onStart();
		lastShare = platform;
		listener.onComplete(platform, 200, new SocializeEntity());
	}

	/** The platform of the last posted share, or null. */
	public SHARE_MEDIA getLastShare() {
		return lastShare;
	}

	public static class Config {

		/** No sign-in screen is ever started by this stand-in, so no result belongs to a handler. */
		public UMSsoHandler getSsoHandler(int requestCode) {
			return null;
		}
	}
}
