/*
 * Client-side account operations: each public method builds form parameters, sends them with
 * HttpUtil.getString to one server path, parses the reply with JsonParser, and lets bagMap fill
 * the MessageBag it returns. Several methods read isOk right after bagMap and, only on success,
 * copy reply fields or their own arguments into UserInfo through its static setters, so later code
 * sees the changed account. Any exception is logged and replaced by a fixed message in the bag, so
 * callers get a bag back rather than an exception.
 */
package com.syvatix.aphone.baseapp.dao.user;

import com.syvatix.aphone.baseapp.common.BaseConfig;
import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.entity.JsonBag;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.common.entity.UserInfo;
import com.syvatix.aphone.baseapp.dao.BaseAPI;
import com.syvatix.aphone.baseapp.dao.HttpUtil;
import com.syvatix.aphone.baseapp.dao.common.UpYunUploader;
import com.syvatix.aphone.baseapp.model.user.UserBaseInfo;
import com.syvatix.aphone.baseapp.model.user.UserCode;
import com.syvatix.aphone.baseapp.model.user.msgEntity.UserCheckBag;
import com.syvatix.aphone.baseapp.util.JsonParser;
import com.syvatix.aphone.baseapp.util.Security;
import com.syvatix.aphone.baseapp.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 用户信息管理
 */
public class User extends BaseAPI {
	
	/**
	 * 用户登录
	 * @param mobile
	 * @param password
	 * @return
	 */
	public MessageBag login(String mobile, String password) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("mobile", mobile));
			// The raw password is not sent; login, isExists, AddUser and updatePwd all pass it
			// through Security.GetShaCode the same way, so a change here must be made in all four.
			params.add(new BasicNameValuePair("password", Security.GetShaCode(password)));
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("https@/v2_0/user/new/login", params));
			// bagMap decides isOk from the parsed reply, and the UserInfo writes below happen only
			// when it reports success.
			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				UserInfo.setMobile(mobile);
				// Session state comes from the reply's data object through valueOfLogin, while the
				// mobile stored just before comes from the caller's argument.
				UserInfo.valueOfLogin(jsonBag.dataJson, true);
			}
		} catch (Exception e) {
			Log.write(e);
			// A network, parse or missing-field failure ends here, and isOk is forced false so a
			// half-filled bag is not reported as success.
			msgBag.isOk = false;
			msgBag.message = "验证用户失败,请稍候再试";
		}
		return msgBag;
	}
	
	/**
	 * 验证用户是否存在
	 * @param mobile
	 * @param password
	 */
	public MessageBag isExists(String mobile, String password){
		// The declared return type is MessageBag, so callers need the UserCheckBag type to read
		// isExist.
		UserCheckBag msgBag = new UserCheckBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("mobile", mobile));
			params.add(new BasicNameValuePair("password", Security.GetShaCode(password)));
			JsonBag jsonBag =JsonParser.parseJson(HttpUtil.getString("/v2_0/user/check/exist", params));
			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				// isExist is read only after a successful reply; on failure it keeps whatever
				// UserCheckBag starts with, so isOk must be checked first.
				msgBag.isExist=jsonBag.dataJson.getBoolean("isExist");
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
	

	/**
	 * 获取验证码
	 * @param mobile
	 * @param fromType
	 */
	public MessageBag getValidateCode(String mobile,int fromType){
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("mobile", mobile));
			params.add(new BasicNameValuePair("fromType", Integer.toString(fromType)));
			// This reply goes through parseWholeJson, and only its status is used; no data field
			// is read.
			JsonBag jsonBag =JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/user/get/code", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception e) {
			Log.write(e);
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
	/**
	 * 验证验证码
	 * @param mobile
	 * @param code
	 * @return
	 */
	public MessageBag checkValidateCode(String mobile,String code){
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("mobile", mobile));
			params.add(new BasicNameValuePair("code", code));
			JsonBag jsonBag =JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/user/check/code", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception e) {
			Log.write(e);
			msgBag.message = "验证失败";
		}
		return msgBag;
	}
	
	/**
	 * 新增用户
	 * @Title: AddUser 
	 * @param mobile
	 * @param password
	 * @param code
	 */
	public MessageBag AddUser(String mobile, String password, String code){
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("mobile", mobile));
			params.add(new BasicNameValuePair("password", Security.GetShaCode(password)));
			params.add(new BasicNameValuePair("code", code));
			JsonBag jsonBag =JsonParser.parseJson(HttpUtil.getString("https@/v2_0/user/new/add", params));
			bagMap(msgBag, jsonBag);
			// On success the new account's id and token come from the reply, while the other
			// profile fields get local defaults: the mobile doubles as the display name, and
			// avatar and preview avatar are set to "none".
			if(msgBag.isOk){
				UserInfo.setUserID(jsonBag.dataJson.getLong("id"));
				UserInfo.setTOKEN(jsonBag.dataJson.getString("token"));
				UserInfo.setRealName(mobile);
				UserInfo.setMobile(mobile);
				UserInfo.setAvatar("none");
				UserInfo.setPreviewAvatar("none");
				UserInfo.setLocation("全国");
				UserInfo.setSignature("");
				// This school default applies only when the configured app key equals "XYSHQ"; for
				// any other key, school is not set here.
				if(BaseConfig.getAppKey().equals("XYSHQ")){
					UserInfo.setSchool("全国");//校園帮默认为全国
				}
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "注册失败";
		}
		return msgBag;
	}
	/**
	 * 修改密码
	 * @param mobile
	 * @param password
	 * @param validateCode
	 * @return
	 */
	public MessageBag updatePwd(String mobile, String password,String validateCode){
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("mobile", mobile));
			params.add(new BasicNameValuePair("password", Security.GetShaCode(password)));
			params.add(new BasicNameValuePair("code", validateCode));
			JsonBag jsonBag =JsonParser.parseWholeJson(HttpUtil.getString("https@/v2_0/user/change/new/password", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception e) {
			Log.write(e);
			msgBag.message = "修改密码失败";
		}
		return msgBag;
	}
	
	
	/**
	 * 获取用户的基础信息
	 * @param userId
	 * @param needRefresh
	 * @return
	 */
	public MessageBag getBasicUserInfo(long userId,boolean needRefresh) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("userId", Long.toString(userId)));
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/user/get/basicinfo", params));
			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				UserInfo.valueOf(jsonBag.dataJson);
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
	
	/**
	 * 修改用户信息
	 * @Title: UpdateUserInfo 
	 * @param realName
	 * @param sex
	 * @return
	 */
	public MessageBag UpdateUserInfo(String realName, boolean sex, String avatrPath, String location,
			String signature, String birthday,String school,String email) {
		MessageBag msgBag = new MessageBag();
		// 数据处理
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// A non-empty local path is first uploaded through UpYunUploader and only the value it
			// returns is sent as upyunPhotoUrl; with an empty path no photo parameter is sent.
			if (!StrUtil.isEmpty(avatrPath)) {
				
				params.add(new BasicNameValuePair("upyunPhotoUrl", UpYunUploader.upload("photo", avatrPath)));
			}
			params.add(new BasicNameValuePair("realName", realName));
			params.add(new BasicNameValuePair("sex", sex ? "true" : "false"));
			params.add(new BasicNameValuePair("location", location));
			params.add(new BasicNameValuePair("signature", signature));
			params.add(new BasicNameValuePair("birthday", birthday));
			params.add(new BasicNameValuePair("school", school));
			params.add(new BasicNameValuePair("email", email));
			
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/user/change/userinfo", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				UserInfo.setRealName(realName);
				UserInfo.setSex(sex);
				UserInfo.setLocation(location);
				UserInfo.setSignature(signature);
				UserInfo.setBirthday(birthday);
				UserInfo.setSchool(school);
				// The avatar is read from the reply's upyunPhotoUrl, not from the request, so it
				// is read even when no photo was uploaded; the preview avatar then copies that
				// same value.
				UserInfo.setAvatar(jsonBag.dataJson.getString("upyunPhotoUrl"));
				UserInfo.setPreviewAvatar(UserInfo.getAvatar());
				UserInfo.setEmail(email);
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "用户修改失败";
		}
		return msgBag;
	}
	
	/**
	 * Changes only the school through the same endpoint as the full update, sending no other
	 * profile field, and on success updates only UserInfo's school.
	 */
	public MessageBag UpdateUserInfo(String school) {
		MessageBag msgBag = new MessageBag();
		// 数据处理
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("school", school));
			
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/user/change/userinfo", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				UserInfo.setSchool(school);
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "设置学校失败,请稍后再试";
		}
		return msgBag;
	}
	
	
	/**
	 * 获取用户二维码
	 * @return
	 */
	public MessageBag getMyCode(){
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			 // The request carries no parameters.
			 JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/user/qrcode", params));
			 bagMap(msgBag, jsonBag);
			 if(msgBag.isOk){
				msgBag.item = new UserCode().valueOfParam(jsonBag.dataJson);
			 }
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk=false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}	
	/**
	 * 更新用户二维码
	 * @return
	 */
	public MessageBag getGenerateMyCode(){
		MessageBag msgBag = new MessageBag();
		try {
			 List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			 // Differs from getMyCode only in the server path; both wrap the reply's data in a
			 // UserCode stored in msgBag.item.
			 JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/user/generate/qrcode", params));
			 bagMap(msgBag, jsonBag);
			 if(msgBag.isOk){
				 msgBag.item = new UserCode().valueOfParam(jsonBag.dataJson);
			 }
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk=false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
	/**
	 * 获取用户基本信息
	 * @param userIds
	 * @return
	 */
	public MessageBag<UserBaseInfo> getUserBaseInfo(String userIds){
		MessageBag<UserBaseInfo> msgBag = new MessageBag<UserBaseInfo>();
		try {
			 List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			 if(!StrUtil.isEmpty(userIds)){
				 // The last character is always removed, so callers must end the id list with one
				 // separator: "12,34," becomes "12,34". An empty string is sent as it is.
				 userIds = userIds.substring(0, (userIds.length()-1));
			 }
			 params.add(new BasicNameValuePair("userIds", userIds));
			 JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/user/get/userinfo", params));
			 bagMap(msgBag, jsonBag);
			 if(msgBag.isOk){
			 // The users come from the "data" array inside the reply's data object and go into
			 // msgBag.list, not item.
			 msgBag.list = new UserBaseInfo().valueOfParam(jsonBag.dataJson.getJSONArray("data"));
			 }
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk=false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
	
}
