// Stand-in for the share SDK's share image (the real SDK is not served by any registry):
// a drawable resource or an image URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

	public final int resId;
	public final String url;

	public UMImage(Context context, int resId) {
		this.resId = resId;
		this.url = null;
	}

	public UMImage(Context context, String url) {
		this.resId = 0;
		this.url = url;
	}
}
