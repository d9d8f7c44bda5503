/*
 * Wraps the forum endpoints for listing, searching, publishing, viewing, commenting, liking,
 * adopting and removing posts, each as one method that returns a result bag rather than throwing.
 * Each method turns its arguments into name/value pairs, sends them through HttpUtil.getString to
 * a fixed path, parses the reply with JsonParser and hands it to the inherited bagMap, then reads
 * payload fields only on success. publishForun is the multi-step flow: it uploads local attachment
 * files through UpYunUploader, sends the returned strings with the post, then rewrites the
 * caller's ForumInfo with the server id, prefixed attachment paths and creation time. Every method
 * catches exceptions and sets a failure message. Callers reach one lazily created instance through
 * getInstance.
 */
package com.syvatix.aphone.baseapp.dao.forum;

import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.entity.JsonBag;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.BaseAPI;
import com.syvatix.aphone.baseapp.dao.HttpUtil;
import com.syvatix.aphone.baseapp.dao.common.UpYunUploader;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.model.detaile.CommentBag;
import com.syvatix.aphone.baseapp.model.detaile.CommentInfo;
import com.syvatix.aphone.baseapp.model.detaile.CommunityForumDetail;
import com.syvatix.aphone.baseapp.model.forum.ForumHomeInfo;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;
import com.syvatix.aphone.baseapp.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Forum extends BaseAPI {
	/**
	 * Public, so other code can read it directly; getInstance fills it only while it is null.
	 */
	public static Forum instance = null;

	/**
	 * Creates the shared instance on first use and returns the same object afterwards.
	 */
	public static Forum getInstance() {
		if (instance == null) {
			instance = new Forum();
		}
		return instance;
	}

	public MessageBag ForumarticleRShare(String communityId) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			// Sends only communityId to the share path; no payload is read. On an exception only
			// the message is set, without logging.
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/article/share", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception e) {
			msgBag.message = "删除失败";
		}
		return msgBag;
	}
	/**
	 * 获取帖子列表
	 * @return
	 */
	public MessageBag getForumList(int tabType, int page, int pageSize) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("tab", Integer.toString(tabType)));
			params.add(new BasicNameValuePair("page", Integer.toString(page)));
			params.add(new BasicNameValuePair("pageSize", Integer.toString(pageSize)));
			// Same path and parameters as getForumHomeInfo; the two differ only in how the "data"
			// array becomes items, ForumInfo.valueOf here versus ForumHomeInfo.parseJson there.
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/home/info", params));
			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				ForumInfo itemForumInfo=new ForumInfo();
				msgBag.list = itemForumInfo.valueOf(jsonBag.dataJson.getJSONArray("data"));
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
	/**
	 * 获取帖子列表(在首页)
	 * @param tab
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public MessageBag getForumHomeInfo(int tab ,int page,int pageSize) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("tab", Integer.toString(tab)));
			params.add(new BasicNameValuePair("page", Integer.toString(page)));
			params.add(new BasicNameValuePair("pageSize", Integer.toString(pageSize)));
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/home/info", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				msgBag.list=new ForumHomeInfo().parseJson(jsonBag.dataJson.getJSONArray("data"));				
			}
		} catch (Exception ex) {
			msgBag.isOk=false;
			msgBag.message="获取数据失败";
			Log.write(ex);
		}
		return msgBag;
	}
	
	/**
	 * 获取帖子列表（搜索）
	 * @param tab
	 * @param page
	 * @param pageSize
	 * @param key
	 * @return
	 */
	public MessageBag getSearchCommunuty(int tab, int page, int pageSize,String key) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("tab", Integer.toString(tab)));
			params.add(new BasicNameValuePair("page", Integer.toString(page)));
			params.add(new BasicNameValuePair("pageSize", Integer.toString(pageSize)));
			params.add(new BasicNameValuePair("key", key));
			// Search has its own path and adds the free-text key; results are parsed by
			// ForumInfo.valueOf as in getForumList.
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/search/community/key", params));
			bagMap(msgBag, jsonBag);
			if(msgBag.isOk){
				ForumInfo itemForumInfo=new ForumInfo();
				msgBag.list = itemForumInfo.valueOf(jsonBag.dataJson.getJSONArray("data"));
			}
		} catch (Exception e) {
			Log.write(e);
			msgBag.isOk = false;
			msgBag.message = "获取数据失败";
		}
		return msgBag;
	}
	/**
	 * 发表帖子
	 * @param type
	 * @param fInfo
	 * @return
	 */
	public MessageBag publishForun(int type,ForumInfo fInfo) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("type", Integer.toString(type)));
			params.add(new BasicNameValuePair("title", fInfo.title));
			params.add(new BasicNameValuePair("integral", Integer.toString(fInfo.integral)));
			params.add(new BasicNameValuePair("content", fInfo.content));

			// Collects the local path of every attachment in order; the upload results are later
			// used by index, so their order carries through to the rebuilt list.
			String[] affixArray = new String[fInfo.affix.size()];
			for (int i = 0; i < fInfo.affix.size(); i++) {
				affixArray[i] = fInfo.affix.get(i).path;
			}
			// The upload runs before the article request, so an upload that throws aborts with
			// nothing posted. Each returned string is wrapped as an AffixInfo with id -1 only to
			// build the upyunUrls parameter.
			String[] arrUpyunUrl = UpYunUploader.upload("dynamic", affixArray);
			List<AffixInfo> listAffix=new ArrayList<AffixInfo>();
			for (int i = 0; i < arrUpyunUrl.length; i++) {
				listAffix.add(new AffixInfo(-1, arrUpyunUrl[i]));
			}

			params.add(new BasicNameValuePair("upyunUrls", AffixInfo.getPathStr(listAffix) ));
			
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/article/add", params));
			bagMap(msgBag, jsonBag);
			
			// Success is read from jsonBag.isOk here; id, upyunUrlPrefix and createTime all come
			// from the nested "data" object.
			if (jsonBag.isOk) {
				fInfo.id=jsonBag.dataJson.getJSONObject("data").getString("id");							
				// The caller's attachment list is replaced in place: with prefix P and upload
				// result x.jpg the entry becomes Px.jpg, with ids 0, 1, 2 by position. The same
				// fInfo object is then returned in item.
				fInfo.affix.clear();
				// If reading upyunUrlPrefix throws after the clear above, fInfo is left with an
				// empty attachment list and the bag reports failure.
				String prefixStr=jsonBag.dataJson.getJSONObject("data").getString("upyunUrlPrefix");
				for (int i = 0; i < arrUpyunUrl.length; i++) {				
					fInfo.affix.add(new AffixInfo(i,new StringBuilder(prefixStr).append(arrUpyunUrl[i]).toString()));
				}	
				fInfo.createTime = jsonBag.dataJson.getJSONObject("data").getString("createTime");
				msgBag.item = fInfo;
			}

		} catch (Exception ex) {
			msgBag.isOk = false;
			msgBag.message = "保存失败";
			Log.write(ex);
		}
		return msgBag;
	}
	public MessageBag communityForumDetail(String communityId) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			// Uses parseJson and reads the whole dataJson into a CommunityForumDetail.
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
	
	public CommentBag create(String communityId, String content,String replyCommentId,long replyUserId) {
		CommentBag msgBag = new CommentBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			params.add(new BasicNameValuePair("content", content));
			// An empty replyCommentId and a replyUserId of -1 mark a top-level comment, so neither
			// reply field is sent; a null replyCommentId throws and ends in the failure branch.
			if(!replyCommentId.equals("")){
				params.add(new BasicNameValuePair("replyCommentId", replyCommentId));
			}
			if(replyUserId!=-1){
				params.add(new BasicNameValuePair("replyUserId", Long.toString(replyUserId)));				
			}
			JsonBag jsonBag = JsonParser.parseJson(HttpUtil.getString("/v2_0/community/forum/comment/add", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				msgBag.Id = jsonBag.dataJson.getString("id");
				msgBag.createTime = jsonBag.dataJson.getString("createTime");
				// Besides id and createTime, this version also reads upyunUrl; if that field is
				// absent, getString throws and the catch turns the result into a failure.
				msgBag.upyunUrl= jsonBag.dataJson.getString("upyunUrl");
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "评论失败";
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
				// optInt gives 0 when "integral" is missing or unreadable, so a successful adopt
				// always carries an Integer in item.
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
	 * Typed form of the comment list call; items come from the "data" array inside dataJson, and
	 * the PageSize key keeps its capital P.
	 */
	public MessageBag<CommentInfo> getCommentList(String communityId, int page, int PageSize) {
		MessageBag<CommentInfo> msgBag = new MessageBag<CommentInfo>();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", String.valueOf(communityId)));
			params.add(new BasicNameValuePair("page", String.valueOf(page)));
			params.add(new BasicNameValuePair("PageSize", String.valueOf(PageSize)));
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil
					.getString("/v2_0/community/forum/comment/list", params));
			bagMap(msgBag, jsonBag);
			if (msgBag.isOk) {
				msgBag.list = (new CommentInfo()).valueOfParam(jsonBag.dataJson
						.getJSONArray("data"));
			}
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "获取评论失败";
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
			// Only the message is set here; isOk is not assigned and nothing is logged.
			msgBag.message = "删除失败";
		}
		return msgBag;
	}
	
	public MessageBag ForumarticleRemove(String communityId) {
		MessageBag msgBag = new MessageBag();		
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			// Removes a whole post by communityId; as in delete, the catch sets only the message.
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/article/remove", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception e) {
			msgBag.message = "删除失败";
		}
		return msgBag;
	}	
	
	public MessageBag likeAdd(String communityId) {
		MessageBag msgBag = new MessageBag();
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("communityId", communityId));
			// Only the reply status is kept; no like count or other payload is read.
			JsonBag jsonBag = JsonParser.parseWholeJson(HttpUtil.getString("/v2_0/community/forum/like/add", params));
			bagMap(msgBag, jsonBag);
		} catch (Exception ex) {
			Log.write(ex);
			msgBag.isOk = false;
			msgBag.message = "点赞失败";			
		}
		return msgBag;		
	}
}
