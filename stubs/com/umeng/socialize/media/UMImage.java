// Stand-in for the share SDK's share image (the real SDK is not served by any registry):
// a drawable resource or an image URL; nothing is sent, so neither is kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

	public UMImage(Context context, int resId) {
	}

	public UMImage(Context context, String url) {
	}
}
