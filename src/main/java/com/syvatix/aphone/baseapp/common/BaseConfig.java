/*
 * Caches one Properties object for the server addresses, loading it lazily under the class lock.
 * The app key and version code are read through APPProxy.ctx, so every getter needs
 * APPProxy.onCreate to have run first.
 */
package com.syvatix.aphone.baseapp.common;

import android.content.pm.PackageManager.NameNotFoundException;

import com.syvatix.aphone.baseapp.APPProxy;
import com.syvatix.aphone.baseapp.R;

import java.io.InputStream;
import java.util.Properties;

/**
 * App settings: server addresses come from assets/config.properties, read once.
 */
public class BaseConfig {

	private static Properties config;

	private static synchronized Properties getConfig() {
		// The object is cached even when loading fails, so a missing asset is logged once and
		// later calls see empty settings.
		if (config == null) {
			config = new Properties();
			try {
				InputStream in = APPProxy.ctx.getAssets().open("config.properties");
				config.load(in);
				in.close();
			} catch (Exception e) {
				Log.write(e);
			}
		}
		return config;
	}

	/** 普通接口地址 */
	public static String getServerUrl() {
		// A missing key yields "" rather than null.
		return getConfig().getProperty("server", "");
	}

	/** https@ 接口地址 */
	public static String getSecureUrl() {
		return getConfig().getProperty("secure", "");
	}

	/** Java package of the activities (ActivityTaskManager keys are built from it). */
	public static String getPackageName() {
		return "com.syvatix.aphone.baseapp";
	}

	public static String getAppKey() {
		return APPProxy.ctx.getString(R.string.app_key);
	}

	public static int getVersionCode() {
		try {
			return APPProxy.ctx.getPackageManager().getPackageInfo(APPProxy.ctx.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			Log.write(e);
			// Returns 0 when the version cannot be found.
			return 0;
		}
	}
}
