/*
 * Fills a post-detail object in place from one JSON object. Scalar fields come from optX lookups
 * with defaults. The upyunUrlList string array becomes UpyunUrlList wrappers, and the likeUserList
 * objects become LikeUserList entries. valueOfParam returns the same instance, so it can be
 * chained after construction.
 */
package com.syvatix.aphone.baseapp.model.detaile;

import com.syvatix.aphone.baseapp.model.forum.LikeUserList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityForumDetail {
    public String id;

    public String title;

    public String photoUrl;

    public Double integral;

    public int commentCount;

    public String shareUrl;

    public String createTime;

    public String content;

    public boolean isBuy;

    public int surplusIntegral;

    public List<UpyunUrlList> upyunUrlList;

    public boolean isAddLike;

    public int likeCount;

    public int visitCount;

    public List<LikeUserList> likeUserList;

    public String author;

    public int type;

    public boolean isAddComment;

    public long userId;

    public boolean isAccept;

    public int status;

    public CommunityForumDetail valueOfParam(JSONObject json) throws JSONException {

        // Both lists are replaced on every call, so parsing twice into one instance does not stack
        // entries from the earlier parse.
        upyunUrlList = new ArrayList<UpyunUrlList>();

        likeUserList = new ArrayList<LikeUserList>();

        id = json.optString("id");

        title = json.optString("title");

        // A missing integral becomes 0.0, boxed into the Double field.
        integral = json.optDouble("integral", 0);

        commentCount = json.optInt("commentCount", 0);

        shareUrl = json.optString("shareUrl");

        photoUrl = json.optString("photoUrl");

        likeCount = json.optInt("likeCount", 0);

        visitCount = json.optInt("visitCount", 0);

        author = json.optString("author");

        createTime = json.optString("createTime");

        content = json.optString("content");

        isBuy = json.optBoolean("isBuy");

        // A missing userId yields -1, unlike the other numeric fields here, which default to 0.
        userId = json.optLong("userId", -1);

        status = json.optInt("status");

        isAccept = json.optBoolean("isAccept");

        isAddComment = json.optBoolean("isAddComment");

        isAddLike = json.optBoolean("isAddLike");

        surplusIntegral = json.optInt("surplusIntegral", 0);

        if (json.optJSONArray("upyunUrlList") != null) {
            // Each string element becomes its own UpyunUrlList, keeping array order.
            for (int i = 0; i < json.getJSONArray("upyunUrlList").length(); i++) {
                UpyunUrlList upyunUrlItem = new UpyunUrlList();
                upyunUrlItem.upyunUrl = json.getJSONArray("upyunUrlList").getString(i);
                upyunUrlList.add(upyunUrlItem);
            }
        }

        if (json.optJSONArray("likeUserList") != null) {
            for (int i = 0; i < json.getJSONArray("likeUserList").length(); i++) {
                // getJSONObject throws JSONException if an element is not an object, which aborts
                // the whole parse.
                JSONObject jsonItem = json.getJSONArray("likeUserList").getJSONObject(i);
                LikeUserList likeUser = new LikeUserList();
                // The id and name keys read here differ from the userId and realName keys used by
                // LikeUserList.valueOfParam, so the two paths expect different JSON shapes for
                // liked users.
                likeUser.id = jsonItem.optLong("id");
                likeUser.name = jsonItem.optString("name");
                likeUser.upyunUrl = jsonItem.optString("upyunPhotoUrl");
                likeUserList.add(likeUser);
            }
        }
        return this;
    }
}
