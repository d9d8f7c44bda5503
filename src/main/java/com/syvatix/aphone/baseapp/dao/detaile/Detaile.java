/*
 * Wraps a set of community forum endpoints, one method per server path, each returning a result
 * bag instead of throwing. Every method builds name/value pairs, sends them through
 * HttpUtil.getString, parses the reply with JsonParser and lets the inherited bagMap fill the bag.
 * Payload fields are read only when msgBag.isOk is true after bagMap. Most catches log the
 * exception and set isOk false with a fixed message. Callers share one lazily created instance
 * from getInstance.
 */
package com.syvatix.aphone.baseapp.dao.detaile;

import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.entity.JsonBag;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.BaseAPI;
import com.syvatix.aphone.baseapp.dao.HttpUtil;
import com.syvatix.aphone.baseapp.model.detaile.CommentBag;
import com.syvatix.aphone.baseapp.model.detaile.CommentInfo;
import com.syvatix.aphone.baseapp.model.detaile.CommunityForumDetail;
import com.syvatix.aphone.baseapp.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Detaile extends BaseAPI {
	/**
	 * Holds the single instance; null until the first getInstance call.
	 */
	private static Detaile _instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static Detaile getInstance() {
		if (_instance == null) {
			_instance = new Detaile();
		}
		return _instance;
	}

	public CommentBag create(String communityId, String content, String replyCommentId, long replyUserId) {
		CommentBag msgBag = new CommentBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			params.add(new BasicNameValuePair("content", content));
			// An empty replyCommentId and a replyUserId of -1 mean a top-level comment:
			// create("c1", "hi", "", -1) sends only communityId and content. A null replyCommentId
			// throws here and ends in the failure branch below.
			if(!replyCommentId.equals("")){
				params.add(new BasicNameValuePair("replyCommentId", replyCommentId));
			}
			if(replyUserId!=-1){
				params.add(new BasicNameValuePair("replyUserId", Long.toString(replyUserId)));				
			}
			// This path uses parseJson, and id and createTime are read directly from dataJson
			// rather than from a nested "data" object.
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/community/forum/comment/add", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				msgBag.Id = jsonBag.dataJson.getString("id");
				msgBag.createTime = jsonBag.dataJson.getString("createTime");
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "评论失败";
		}
		return msgBag;
	}
	
	public MessageBag delete(String commentId) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("commentId", commentId));
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/comment/remove", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception e) {
			// This catch sets only the message; it neither logs nor assigns isOk.
			msgBag.message = "删除失败";
		}
		return msgBag;
	}

	public MessageBag getCommentList(String communityId, int page, int PageSize) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", String.valueOf(communityId)));
			params.add(new BasicNameValuePair("page", String.valueOf(page)));
			// Parameter names go out exactly as written, including the capitalised PageSize key.
			params.add(new BasicNameValuePair("PageSize", String.valueOf(PageSize)));
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/comment/list", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				// The comments come from the "data" array inside dataJson, converted by a
				// throwaway CommentInfo whose valueOfParam builds the list.
				msgBag.list = (new CommentInfo()).valueOfParam(jsonBag.dataJson.getJSONArray("data"));
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取评论失败";			
		}
		return msgBag;		
	}
	
	public MessageBag likeAdd(String communityId) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/like/add", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "点赞失败";			
		}
		return msgBag;		
	}
	
	public MessageBag communityForumDetail(String communityId) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/community/forum/detail", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				msgBag.item = (new CommunityForumDetail().valueOfParam(jsonBag.dataJson));
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取详情失败";			
		}
		return msgBag;		
	}	
	public MessageBag communityForumAdoptAdd(String commentId) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("commentId", commentId));
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/adopt/add", params));
			bagMap(msgBag, jsonBag);	
			if(msgBag.isOk){
				// optInt yields 0 when "integral" is absent or cannot be read as a number, so a
				// successful adopt always leaves an Integer in item.
				msgBag.item =jsonBag.dataJson.optInt("integral", 0);
			}

		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取详情失败";			
		}
		return msgBag;		
	}	
	
	/**
	 * 分享
	 * @param shareSource
	 * @param communityId
	 * @return
	 */
	public MessageBag getShare(String communityId, int shareSource) {
		// Sends the post id and the share source number; only the status from bagMap is kept, and
		// no payload is read.
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			params.add(new BasicNameValuePair("shareSource", Integer.toString(shareSource)));
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/article/share", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk=false;
			msgBag.message="获取数据失败";
		}
		return msgBag;
	}	
}
