/*
 * Models a post as listed on the forum home page, with three ways in. parseJson builds a list from
 * a JSON array using org.json. init maps a JSON string onto a new instance through fastjson.
 * checkData confirms that title and content were filled in, reporting the first gap through the
 * activity's toast.
 */
package com.syvatix.aphone.baseapp.model.forum;

import com.alibaba.fastjson.JSON;
import com.syvatix.aphone.baseapp.activity.BaseActivity;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.model.detaile.UpyunUrlList;
import com.syvatix.aphone.baseapp.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 论坛首页帖子信息
 */
public class ForumHomeInfo  {

	public String id;
	public String title;
	public String createTime;
	public int visitCount = 0;
	public String author;
	public String realName;
	public int likeCount = 0;
	public int commentCount = 0;
	public boolean isGood;
	public String content;
	public String topic;
	public String contentUrl;
	public int classType;
	public String sectorName;
	public int type;
	public String articleUpyunUrl;

	/**
	 * Both lists start empty rather than null, so parsed items without upyunUrlList still expose
	 * an empty list; parseJson does not fill affix.
	 */
	public List<UpyunUrlList> upyunUrlList = new ArrayList<UpyunUrlList>();
	public List<AffixInfo> affix = new ArrayList<AffixInfo>();

	/**
	 * A null array gives an empty list, and the receiver's own fields are never touched; every
	 * element produces a new ForumHomeInfo.
	 */
	public List<ForumHomeInfo> parseJson(JSONArray json) throws JSONException {
		List<ForumHomeInfo> forumHomeList = new ArrayList<ForumHomeInfo>();
		if (json != null) {
			for (int i = 0; i < json.length(); i++) {
				JSONObject jsonItem = json.optJSONObject(i);
				ForumHomeInfo forumHomeInfo = new ForumHomeInfo();
				forumHomeInfo.id = jsonItem.optString("id");
				forumHomeInfo.title = jsonItem.optString("title");
				forumHomeInfo.createTime = jsonItem.optString("createTime");
				forumHomeInfo.visitCount = jsonItem.optInt("visitCount");
				forumHomeInfo.author = jsonItem.optString("author");
				forumHomeInfo.realName = jsonItem.optString("realName");
				forumHomeInfo.likeCount = jsonItem.optInt("likeCount");
				forumHomeInfo.commentCount = jsonItem.optInt("commentCount");
				forumHomeInfo.isGood = jsonItem.optBoolean("isGood");
				forumHomeInfo.content = jsonItem.optString("content");
				forumHomeInfo.topic = jsonItem.optString("topic");
				forumHomeInfo.contentUrl = jsonItem.optString("contentUrl");
				forumHomeInfo.classType = jsonItem.optInt("classType");
				forumHomeInfo.sectorName = jsonItem.optString("sectorName");
				// The post's own image URL sits under upyunUrl and goes to articleUpyunUrl; type
				// is not read here, so it stays 0.
				forumHomeInfo.articleUpyunUrl = jsonItem.optString("upyunUrl");

				if (jsonItem.optJSONArray("upyunUrlList") != null) {
					// Each string in upyunUrlList is wrapped in its own UpyunUrlList and appended
					// in array order.
					for (int j = 0; j < jsonItem.optJSONArray("upyunUrlList").length(); j++) {
						UpyunUrlList upyunUrl = new UpyunUrlList();
						upyunUrl.upyunUrl = jsonItem.optJSONArray("upyunUrlList")
								.getString(j);
						forumHomeInfo.upyunUrlList.add(upyunUrl);
					}
				}

				forumHomeList.add(forumHomeInfo);
			}
		}
		return forumHomeList;

	}
	/**
	 * Title is checked before content, so with both empty only the title prompt is shown;
	 * StrUtil.isEmpty decides what counts as empty, and reaching the end means both passed.
	 */
	public boolean checkData(BaseActivity act) {
		boolean isValid = true;
		if (StrUtil.isEmpty(title)) {
			act.toastMessage("\u8bf7\u586b\u5199\u6807\u9898");
			return false;
		}
		if (StrUtil.isEmpty(content)) {
			act.toastMessage("\u8bf7\u586b\u5199\u5185\u5bb9");
			return false;
		}
		return isValid;
	}

	/**
	 * Ignores the receiver and returns a new instance built by fastjson from the string.
	 */
	public ForumHomeInfo init(String forumInfoJsonString) {
		return JSON.parseObject(forumInfoJsonString, ForumHomeInfo.class);
	}

}
