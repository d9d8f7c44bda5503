package com.syvatix.aphone.baseapp.common.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvatix.aphone.baseapp.APPProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user, kept in a private preferences file so a login survives a restart.
 * getUserID() == 0 means nobody is signed in.
 */
public class UserInfo {

	private static SharedPreferences sp() {
		return APPProxy.ctx.getSharedPreferences("sp_userinfo", Context.MODE_PRIVATE);
	}

	private static String get(String key) {
		return sp().getString(key, "");
	}

	private static void put(String key, String value) {
		sp().edit().putString(key, value).commit();
	}

	/**
	 * Profile fields of the login and basic-info replies; the user id is left alone.
	 */
	public static void valueOf(JSONObject data) {
		sp().edit().putString("realName", data.optString("realName"))
				.putString("avatar", data.optString("upyunPhotoUrl"))
				.putString("previewAvatar", data.optString("upyunPhotoUrl"))
				.putBoolean("sex", data.optBoolean("sex"))
				.putString("birthday", data.optString("birthday"))
				.putString("location", data.optString("location"))
				.putString("signature", data.optString("signature"))
				.putString("school", data.optString("school"))
				.putString("email", data.optString("email"))
				.putInt("certStatus", data.optInt("certStatus"))
				.putString("certInfo", data.optString("certInfo"))
				.commit();
	}

	/**
	 * Login reply: id and token, the profile and the notice counters.
	 */
	public static void valueOfLogin(JSONObject data, boolean flag) throws JSONException {
		setUserID(data.getLong("id"));
		setTOKEN(data.getString("token"));
		valueOf(data);
		setNoun(data.optInt("noun"));
		setNoud(data.optInt("noud"));
	}

	public static void clear() {
		sp().edit().clear().commit();
	}

	public static long getUserID() {
		return sp().getLong("userID", 0);
	}

	public static void setUserID(long userID) {
		sp().edit().putLong("userID", userID).commit();
	}

	public static String getTOKEN() {
		return get("token");
	}

	public static void setTOKEN(String token) {
		put("token", token);
	}

	public static String getRealName() {
		return get("realName");
	}

	public static void setRealName(String realName) {
		put("realName", realName);
	}

	public static void setMobile(String mobile) {
		put("mobile", mobile);
	}

	public static String getAvatar() {
		return get("avatar");
	}

	public static void setAvatar(String avatar) {
		put("avatar", avatar);
	}

	public static void setPreviewAvatar(String previewAvatar) {
		put("previewAvatar", previewAvatar);
	}

	public static String getLocation() {
		return get("location");
	}

	public static void setLocation(String location) {
		put("location", location);
	}

	public static String getSignature() {
		return get("signature");
	}

	public static void setSignature(String signature) {
		put("signature", signature);
	}

	public static void setSchool(String school) {
		put("school", school);
	}

	public static boolean getSex() {
		return sp().getBoolean("sex", true);
	}

	public static void setSex(boolean sex) {
		sp().edit().putBoolean("sex", sex).commit();
	}

	public static String getBirthday() {
		return get("birthday");
	}

	public static void setBirthday(String birthday) {
		put("birthday", birthday);
	}

	public static String getEmail() {
		return get("email");
	}

	public static void setEmail(String email) {
		put("email", email);
	}

	public static int getCertStatus() {
		return sp().getInt("certStatus", 0);
	}

	public static String getCertInfo() {
		return get("certInfo");
	}

	public static int getNoun() {
		return sp().getInt("noun", 0);
	}

	public static void setNoun(int noun) {
		sp().edit().putInt("noun", noun).commit();
	}

	public static int getNoud() {
		return sp().getInt("noud", 0);
	}

	public static void setNoud(int noud) {
		sp().edit().putInt("noud", noud).commit();
	}
}
