/*
 * A worker from a shared cached pool runs load, which returns either the body bytes or the
 * exception thrown. The result is then posted to a main-looper handler, and the callback receives
 * the task itself, so it can read status, params and getUrl. status is written on the worker
 * thread before the post, so the callback sees it.
 */
package com.dorrafen.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP request: a GET, or a form POST when params are given. run() (also through View.post)
 * queues it off the UI thread; the callback gets the answer back on the UI thread.
 */
public class HttpTask implements Runnable {
	/**
	 * A cached pool reuses idle threads and adds one per concurrent request.
	 */
	private static final ExecutorService QUEUE = Executors.newCachedThreadPool();
	private HttpCallback callback;
	private String url;
	public final HashMap<String, String> params;
	/** HTTP status of the answer, 0 when none came. */
	public int status;

	public HttpTask(HttpCallback callback, String url, HashMap<String, String> params) {
		this.callback = callback;
		this.url = url;
		this.params = params;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public void run() {
		// Bound to the main looper, so the callback lands on the UI thread whichever thread calls
		// run.
		final Handler ui = new Handler(Looper.getMainLooper());
		QUEUE.execute(new Runnable() {
			@Override
			public void run() {
				final Object result = load();
				ui.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(HttpTask.this, result);
					}
				});
			}
		});
	}

	private Object load() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Connecting gives up after 10 s and reading after 30 s; a timeout comes back as the
			// exception result.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			if (params != null) {
				StringBuilder body = new StringBuilder();
				for (Map.Entry<String, String> e : params.entrySet()) {
					// Pairs are joined in HashMap iteration order, and values are form-encoded, so
					// a value "1 2" is sent as 1+2.
					body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
							.append(URLEncoder.encode(e.getValue(), "UTF-8"));
				}
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(body.toString().getBytes("UTF-8"));
				out.close();
			}
			status = conn.getResponseCode();
			// For a status of 400 or more, the error body is read, so the callback still gets
			// bytes and must check status.
			InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// A null stream gives an empty byte array.
			for (int n; in != null && (n = in.read(buf)) > 0;) {
				bytes.write(buf, 0, n);
			}
			conn.disconnect();
			return bytes.toByteArray();
		} catch (Exception e) {
			// Failures are returned, not thrown; if no response arrived, status keeps its earlier
			// value, 0 on a new task.
			return e;
		}
	}
}
