package com.dorrafen.http;

import android.widget.ImageView;

/**
 * Downloads a bank icon; the callback sets it on imageView.
 */
public class ImageDownloadTask extends HttpTask {
	public ImageView imageView;

	public ImageDownloadTask(HttpCallback callback, String url, ImageView imageView) {
		// Params are null, so this is always a GET.
		super(callback, url, null);
		this.imageView = imageView;
	}
}
