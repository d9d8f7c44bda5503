// Stand-in for the share SDK's platform list (the real SDK is not served by any registry):
// the platforms the share dialogs of Post_details and Welder_Detaile offer.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	/**
	 * Only six of the SDK's platforms; the SDK's own enum lists more.
	 */
	TENCENT, WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
