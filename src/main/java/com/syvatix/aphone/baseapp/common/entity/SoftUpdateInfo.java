package com.syvatix.aphone.baseapp.common.entity;

import org.json.JSONObject;

/**
 * Software update details, filled by the version check.
 */
public class SoftUpdateInfo {

	/** 0 = up to date */
	private static int status;
	private static String description = "";
	private static int sequence;
	/** APK URL prefix */
	private static String download = "";

	public static void valueOf(JSONObject data) {
		status = data.optInt("status");
		description = data.optString("description");
		sequence = data.optInt("sequence");
		download = data.optString("download");
	}

	public static int getStatus() {
		return status;
	}

	public static String getDescription() {
		return description;
	}

	public static int getSequence() {
		return sequence;
	}

	public static String getDownload() {
		return download;
	}
}
