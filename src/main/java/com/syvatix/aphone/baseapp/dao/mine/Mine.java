/*
 * Calls the server for the welder's own pages: station info, paged QR code, prestige and integral
 * records over a date range, QR code details, the user's own forum articles, the business-opening
 * URL, a statistics event, and feedback with uploaded pictures. Every method follows one pattern:
 * collect BasicNameValuePair parameters, send them with HttpUtil.getString, parse the reply into a
 * JsonBag, let bagMap fill a new MessageBag, and read dataJson only when isOk holds. Any exception
 * is logged and turned into isOk false with a fixed message, so a bag is always returned.
 */
package com.syvatix.aphone.baseapp.dao.mine;

import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.entity.JsonBag;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.BaseAPI;
import com.syvatix.aphone.baseapp.dao.HttpUtil;
import com.syvatix.aphone.baseapp.dao.common.UpYunUploader;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;
import com.syvatix.aphone.baseapp.model.mine.BrazeDetailsInfo;
import com.syvatix.aphone.baseapp.model.mine.IntegralInfo;
import com.syvatix.aphone.baseapp.model.mine.PrestigeInfo;
import com.syvatix.aphone.baseapp.model.user.UserBaseInfo;
import com.syvatix.aphone.baseapp.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Mine extends BaseAPI{
	public static  Mine instance = null;
	/**
	 * Creates the shared instance lazily on the first call. Because instance is public, other code
	 * can also read or replace it.
	 */
	public static Mine getInstance(){
		if(instance ==null){
			instance = new Mine();
		}
		return instance;
	}
	public  MessageBag getUserInfo(){
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/welder/mine/station/info", params));
			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				msgBag.item = new UserBaseInfo().valueOfParam(jsonBag.dataJson);
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}


	/**
	 * 获取我的炸弹列表
	 */
	public MessageBag getMyBrazeList(int page,int pageSize,String beginTime,String endTime ) {
		MessageBag msgBag = new MessageBag();
		try {

			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// page and pageSize are sent as decimal strings, and fromDate and toDate are passed as
			// given, so the caller decides the date format. For example, page 2 with pageSize 20
			// sends page=2 and pageSize=20.
			params.add(new BasicNameValuePair("page",Integer.toString(page)));
			params.add(new BasicNameValuePair("pageSize",Integer.toString(pageSize)));
			params.add(new BasicNameValuePair("fromDate",beginTime));
			params.add(new BasicNameValuePair("toDate",endTime));
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/welder/mine/qrcode/list", params));

			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				// The parsed object is stored in item, not in list.
				msgBag.item = new PrestigeInfo().valueOf(jsonBag.dataJson);
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
	/**
	 * 获取我的信息列表
	 */
	public MessageBag getPrestigeList(int page,int pageSize,String beginTime,String endTime ) {
		MessageBag msgBag = new MessageBag();
		try {

			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Takes the same four parameters as the QR code list; only the endpoint differs.
			params.add(new BasicNameValuePair("page",Integer.toString(page)));
			params.add(new BasicNameValuePair("pageSize",Integer.toString(pageSize)));
			params.add(new BasicNameValuePair("fromDate",beginTime));
			params.add(new BasicNameValuePair("toDate",endTime));
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/welder/mine/prestige/list", params));

			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				msgBag.item = new PrestigeInfo().valueOf(jsonBag.dataJson);
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}

	/**
	 * 获取积分明细
	 */
	public MessageBag getIntegralList(int page,int pageSize,String beginTime,String endTime) {
		MessageBag msgBag = new MessageBag();
		try {

			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("page",Integer.toString(page)));
			params.add(new BasicNameValuePair("pageSize",Integer.toString(pageSize)));
			params.add(new BasicNameValuePair("fromDate",beginTime));
			params.add(new BasicNameValuePair("toDate",endTime));
			// Integral records use the same paging and date parameters but are parsed into
			// IntegralInfo.
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/welder/mine/integral/list", params));

			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				msgBag.item = new IntegralInfo().valueOf(jsonBag.dataJson);
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}

	/**
	 * 获取炸弹详情
	 */
	public MessageBag getBrazeDetails(String id) {
		MessageBag msgBag = new MessageBag();
		try {

			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// The id is sent as a string exactly as received.
			params.add(new BasicNameValuePair("id",id));
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/welder/mine/qrcode/detail", params));

			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				msgBag.item = new BrazeDetailsInfo().valueOf(jsonBag.dataJson);
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}


	public MessageBag getInvolvementList(int tabType, int page, int pageSize) {
		MessageBag msgBag = new MessageBag();
		try {

			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// tabType is forwarded as the tab parameter, alongside the paging values.
			params.add(new BasicNameValuePair("tab", Integer.toString(tabType)));
			params.add(new BasicNameValuePair("page", Integer.toString(page)));
			params.add(new BasicNameValuePair("pageSize", Integer.toString(pageSize)));
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/community/forum/article/mine/list", params));


			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				// Unlike the other methods, this fills list rather than item, using the
				// communityForumList array. If that array cannot be read, the exception is caught
				// and reported as a failure.
				msgBag.list = new ForumInfo().valueOf(jsonBag.dataJson.getJSONArray("communityForumList"));
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}

	/**
	 * 业务开通
	 */
	public MessageBag getStation() {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/welder/station/action/info", params));

			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				// item receives the bare url String rather than a model object.
				msgBag.item = jsonBag.dataJson.getString("url");
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}

	/**
	 * 统计 广告,炸弹,首页等
	 */
	public MessageBag addEsemobMsg(int type, long objectId) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("type", Integer.toString(type)));
			// An objectId of -1 means no object: the parameter is left out and only type is sent.
			// For example, (3, -1) sends just type=3.
			if (objectId != -1) {
				params.add(new BasicNameValuePair("objectId", Long.toString(objectId)));
			}
			// Only the status is needed here, so nothing is read from the reply after bagMap.
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/notice/easemob/message/add", params));

			bagMap(msgBag, jsonBag);
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}

	public MessageBag opinionFeedBack(String mobile, String content, List<AffixInfo> list) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("content", content));
			params.add(new BasicNameValuePair("mobile", mobile));

			// list must be non-null. A null list throws here, and the method then reports the save
			// failure.
			String[] affixArray = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {
				affixArray[i] = list.get(i).path;
			}

			// Local paths are uploaded first, with "attach" as the first argument. If the upload
			// throws, the feedback is never posted.
			String[] arrUpyunUrl = UpYunUploader.upload("attach", affixArray);

			List<AffixInfo> listAffix = new ArrayList<AffixInfo>();
			// Creates one AffixInfo per returned URL, with -1 as its first value, so the count
			// follows the uploader's result rather than the input list.
			for (int i = 0; i < arrUpyunUrl.length; i++) {
				listAffix.add(new AffixInfo(-1,arrUpyunUrl[i]));
			}
			// getPathStr combines all uploaded URLs into the single pictureUrl parameter.
			params.add(new BasicNameValuePair("pictureUrl", AffixInfo.getPathStr(listAffix)));

			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/feedback/opinion/add", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception ex) {
			// This failure path covers reading the paths, the upload and the post itself, all with
			// the same message.
			msgBag.isOk = false;
			msgBag.message = "保存失败";
			Log.write(ex);
		}
		return msgBag;
	}
}
