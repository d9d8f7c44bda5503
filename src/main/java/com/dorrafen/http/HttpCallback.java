package com.dorrafen.http;

/**
 * Called on the UI thread with the body (byte[]) or the failure (Throwable) of an HttpTask.
 */
public interface HttpCallback {
	/**
	 * result is a byte[] for any HTTP status, errors included; check http.status.
	 */
	void onResult(HttpTask http, Object result);
}
