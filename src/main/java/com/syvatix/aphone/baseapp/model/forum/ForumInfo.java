/*
 * Models a forum post and parses a JSON array of posts into ForumInfo objects. Author details come
 * from a nested userInfo object when it is present. The upyunUrlList array is turned into numbered
 * AffixInfo attachments. checkData validates title and content, and init maps a JSON string
 * through fastjson.
 */
package com.syvatix.aphone.baseapp.model.forum;

import com.alibaba.fastjson.JSON;
import com.syvatix.aphone.baseapp.activity.BaseActivity;
import com.syvatix.aphone.baseapp.model.common.AffixInfo;
import com.syvatix.aphone.baseapp.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 论坛帖子数据封装
 */
public class ForumInfo {
	public String id;
	public String title;
	public String content;
	public String author;
	public String createTime;
	public int visitCount;
	public int likeCount;
	public int commentCount;
	public int type;
	public int status;
	public String realName;
	public String topic;
	public String contentUrl;
	public int classType;
	public int integral;
	public long authorId;
	public String authorUpyunUrl;
	public String authorName;
	public List<AffixInfo> affix = new ArrayList<AffixInfo>();

	public List<ForumInfo>
	valueOf(JSONArray parmJsonArray) throws JSONException {
		List<ForumInfo> list = new ArrayList<ForumInfo>();
		for (int i = 0; i < parmJsonArray.length(); i++) {
			// getJSONObject throws JSONException for a non-object element, which aborts the whole
			// parse and drops items already built.
			JSONObject _object = parmJsonArray.getJSONObject(i);
			ForumInfo _info = new ForumInfo();
			_info.id = _object.optString("id");
			_info.title = _object.optString("title");
			_info.content = _object.optString("content");
			_info.author = _object.optString("author");
			_info.createTime = _object.optString("createTime");
			_info.visitCount = _object.optInt("visitCount");
			_info.likeCount = _object.optInt("likeCount");
			_info.commentCount = _object.optInt("commentCount");
			_info.type = _object.optInt("type");
			_info.status = _object.optInt("status");
			_info.realName = _object.optString("realName");
			_info.topic = _object.optString("topic");
			_info.classType = _object.optInt("classType");
			// Either branch below overwrites this value, so the final avatar URL depends only on
			// whether userInfo is present.
			_info.authorUpyunUrl =_object.optString("upyunUrl");

			//用户信息
			JSONObject _userInfo = _object.optJSONObject("userInfo");
			// With userInfo, avatar, display name and author id all come from it; without it,
			// authorName stays null and authorId stays 0. integral is never read in this method.
			if(_userInfo!=null) {
				_info.authorUpyunUrl = _userInfo.optString("upyunPhotoUrl");
				_info.authorName = _userInfo.optString("realName");
				_info.authorId = _userInfo.optLong("userId");
			}else{
				_info.authorUpyunUrl = _object.optString("upyunUrl");
			}
			// contentUrl is read only for classType 1; for any other value it stays null.
			if (_info.classType == 1) {
				_info.contentUrl = _object.optString("contentUrl");
			}
			if (_object.optJSONArray("upyunUrlList") != null) {
				JSONArray _array = _object.getJSONArray("upyunUrlList");
				for (int j = 0; j < _array.length(); j++) {
					// Each element is passed to AffixInfo with its position j, so the first URL
					// gets 0 and the second 1; toString turns a non-string element into its JSON
					// text.
					_info.affix.add(new AffixInfo(j, _array.get(j)
							.toString()));
				}
			}
			list.add(_info);
		}
		return list;
	}

	/**
	 * Title is checked first, so with both fields empty only the title prompt is toasted before
	 * returning false.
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
	 * Returns a new object from fastjson and leaves the receiver unchanged.
	 */
	public ForumInfo init(String forumInfoJsonString) {
		return JSON.parseObject(forumInfoJsonString, ForumInfo.class);
	}
}
