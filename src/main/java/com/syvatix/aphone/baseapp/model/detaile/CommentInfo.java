/*
 * Holds one comment and turns a JSON array of comment objects into a list of them. valueOfParam
 * can be called on any instance, ignores that instance's fields and builds a fresh CommentInfo for
 * each element through the all-fields constructor.
 */
package com.syvatix.aphone.baseapp.model.detaile;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentInfo {
	public String id;

	public long creatorId;

	public String creatorRealName;

	public String content;

	public String createTime;

	public boolean isAdopt;

	public String upyunUrl;

	public List<CommentInfo> valueOfParam(JSONArray array) throws JSONException {

		List<CommentInfo> comments = new ArrayList<CommentInfo>();

		for (int i = 0; i < array.length(); i++) {

			// Each element must be a JSON object, or the cast fails with ClassCastException.
			JSONObject jsonItem = (JSONObject) (array.get(i));

			// Only id is required, since getString throws JSONException when it is missing; the
			// other keys fall back to optX defaults (0, empty string, false), and userId and
			// userName fill creatorId and creatorRealName.
			comments.add(new CommentInfo(jsonItem.getString("id"), jsonItem.optLong("userId"), jsonItem
					.optString("userName"), jsonItem.optString("content"), jsonItem.optString("createTime"),
					jsonItem.optBoolean("isAdopt"), jsonItem.optString("upyunUrl")));
		}
		return comments;
	}

	public CommentInfo() {

	}

	public CommentInfo(String id, long creatorId, String creatorRealName, String content, String createTime,
			boolean isAdopt, String upyunUrl) throws JSONException {
		this.id = id;
		this.creatorId = creatorId;
		this.creatorRealName = creatorRealName;
		this.content = content;
		this.createTime = createTime;
		this.isAdopt = isAdopt;
		this.upyunUrl = upyunUrl;

	}
}
