/*
 * Holds one user who liked a post and converts a JSON array of such users into a list; a null
 * array yields an empty list rather than an exception.
 */
package com.syvatix.aphone.baseapp.model.forum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LikeUserList {
	public long id;
	public String name;
	public String upyunUrl;

	public List<LikeUserList> valueOfParam(JSONArray paramJSONArray) throws JSONException {
		List<LikeUserList> list = new ArrayList<LikeUserList>();
        if(paramJSONArray!=null){
            for (int i = 0; i < paramJSONArray.length(); i++) {
                LikeUserList info = new LikeUserList();
                JSONObject item = paramJSONArray.getJSONObject(i);
                // This path reads userId, realName and upyunPhotoUrl, unlike the id and name keys
                // used for the same class inside CommunityForumDetail.
                info.id = item.optLong("userId");
                info.name = item.optString("realName");
                info.upyunUrl = item.optString("upyunPhotoUrl");
                list.add(info);
            }
        }
		return list;
	}

}
