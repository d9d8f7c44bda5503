/*
 * Holds a member's id, name, photo path and standing; one overload fills this object from a JSON
 * object, and the other builds a friend list from an array.
 */
package com.syvatix.aphone.baseapp.model.user;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 用户基本信息
 */
public class UserBaseInfo {
	/**
	 * 会员ID
	 */
	public long userId;
	/**
	 * 用户名
	 */
	public String realName;
	/**
	 * 又拍云路径
	 */
	public String upyunUrl;
	
	public int rank;

	public String stationName;

	public double integral;

	public double prestige;
	
	public double lower;
	
	public double upper;
	

	public UserBaseInfo()
	{
		
	}
	
	public UserBaseInfo(long userId,String realName,String upyunUrl)
	{
		this.userId=userId;
		this.realName=realName;
		this.upyunUrl=upyunUrl;
	}
	
	/*
	 * 获取用户的具体信息
	 */
	public UserBaseInfo valueOfParam(JSONObject json)
			throws JSONException {

		this.userId = json.optLong("userId");
		this.realName = json.optString("realName");
		this.upyunUrl = json.optString("upyunUrl");
		this.rank = json.optInt("rank");
		this.stationName = json.optString("stationName");
		// optDouble gives NaN, not 0, when the key is missing or not numeric, so integral,
		// prestige, lower and upper can hold NaN.
		this.integral = json.optDouble("integral");
		this.prestige = json.optDouble("prestige");
		this.lower = json.optDouble("lower");
		this.upper = json.optDouble("upper");


		return this;
	}
	
	/**
	 * 好友列表
	 * @param array
	 * @return
	 * @throws JSONException
	 */
	public List<UserBaseInfo> valueOfParam(JSONArray array)
			throws JSONException {

		// Builds new objects and leaves this instance unchanged, so any UserBaseInfo can act as
		// the parser.
		List<UserBaseInfo> arrFriend=new ArrayList<UserBaseInfo>();
		
		for (int i = 0; i < array.length(); i++) {
			JSONObject jsonItem = (JSONObject) array.get(i);
			// The photo is taken from upyunPhotoUrl, not upyunUrl; getLong and getString throw
			// JSONException when userId, realName or that key is missing.
			arrFriend.add(new UserBaseInfo(jsonItem.getLong("userId"),jsonItem.getString("realName"),jsonItem.getString("upyunPhotoUrl")));
			
        }
		return arrFriend;
	}

}
