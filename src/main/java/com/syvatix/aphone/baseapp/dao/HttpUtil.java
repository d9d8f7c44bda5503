package com.syvatix.aphone.baseapp.dao;

import com.syvatix.aphone.baseapp.common.BaseConfig;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Network requests: form POST to the server address, or to the secure address for paths that start
 * with "https@". Every request carries the app key, the user's id and token and the version code.
 */
public class HttpUtil {

	private static final String HTTPS_PREFIX = "https@";

	public static String getString(String path, List<BasicNameValuePair> params) throws IOException {
		String base = BaseConfig.getServerUrl();
		if (path.startsWith(HTTPS_PREFIX)) {
			path = path.substring(HTTPS_PREFIX.length());
			base = BaseConfig.getSecureUrl();
		}
		List<BasicNameValuePair> all = new ArrayList<BasicNameValuePair>(params);
		all.add(new BasicNameValuePair("appunique", BaseConfig.getAppKey()));
		all.add(new BasicNameValuePair("userunique", Long.toString(UserInfo.getUserID())));
		all.add(new BasicNameValuePair("usertoken", UserInfo.getTOKEN()));
		all.add(new BasicNameValuePair("versioncode", Integer.toString(BaseConfig.getVersionCode())));
		StringBuilder body = new StringBuilder();
		for (BasicNameValuePair pair : all) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=');
			if (pair.getValue() != null) {
				body.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
			}
		}

		HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " " + path);
			}
			return readString(conn.getInputStream());
		} finally {
			conn.disconnect();
		}
	}

	private static String readString(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) != -1) {
			buf.write(b, 0, n);
		}
		in.close();
		return buf.toString("UTF-8");
	}
}
