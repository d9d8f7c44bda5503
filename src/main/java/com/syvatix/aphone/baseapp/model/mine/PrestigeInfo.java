/*
 * Parses prestige details: the outer object keeps prestigeTotal and collects one child
 * PrestigeInfo per prestigeList element; each child's own total stays 0 and its list stays empty.
 */
package com.syvatix.aphone.baseapp.model.mine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 威望 明细
 */
public class PrestigeInfo {
	public List<PrestigeInfo> list = new ArrayList<PrestigeInfo>();

	public int prestigeTotal;

	public String id;

	public String title;

	public int type;

	public String prestigeContent;

	public String createTime;

	public PrestigeInfo valueOf(JSONObject parmJsonObject) throws JSONException {

		prestigeTotal = parmJsonObject.optInt("prestigeTotal");

		// A missing or non-array prestigeList gives null here, so only the total is set.
		JSONArray _arr = parmJsonObject.optJSONArray("prestigeList");
		if (_arr != null) {

			for (int i = 0; i < _arr.length(); i++) {
				// getJSONObject throws JSONException when an element is not an object, which ends
				// the parse part way with the earlier entries already added.
				JSONObject _jsonParam = _arr.getJSONObject(i);
				PrestigeInfo info = new PrestigeInfo();
				info.id = _jsonParam.optString("id");
				info.title = _jsonParam.optString("title");
				info.type = _jsonParam.optInt("type");
				info.prestigeContent = _jsonParam.optString("prestigeContent");
				info.createTime = _jsonParam.optString("createTime");

				list.add(info);
			}

		}

		return this;
	}
}
