/*
 * Parses a station ranking JSON object into the station's own rank, prestige and url, plus one
 * StationSortLists entry per element of the stationSortList array.
 */
package com.syvatix.aphone.baseapp.model.home;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StationSortList {
	/**
	 * 站点名称
	 */
	public String stationName;
	/**
	 * 排名
	 */
	public int rank;
	/**
	 * 又拍云
	 */
	public String url;
	/**
	 * 威望值
	 */
	public int prestige;

	/**
	 * 个人排名
	 */
	public List<StationSortLists> stationSortList;

	public StationSortList valueOfParam(JSONObject parmJsonObject)
			throws JSONException {
		// A new list is made on each call, so parsing again replaces the earlier entries instead
		// of adding to them.
		stationSortList = new ArrayList<StationSortLists>();
		stationName = parmJsonObject.getString("stationName");
		rank = parmJsonObject.optInt("rank");
		url = parmJsonObject.optString("url");
		prestige = parmJsonObject.optInt("prestige");
		// getJSONArray throws JSONException when the key is missing or is not an array, and
		// getString does the same for a missing stationName or realName.
		if (parmJsonObject.getJSONArray("stationSortList") != null) {
			for (int i = 0; i < parmJsonObject
					.getJSONArray("stationSortList").length(); i++) {
				JSONObject josn = parmJsonObject
						.getJSONArray("stationSortList").getJSONObject(i);
				StationSortLists st = new StationSortLists();
				st.rank = josn.optInt("rank");
				st.stationName = josn.getString("stationName");
				st.realName = josn.getString("realName");
				st.prestige = josn.optInt("prestige");
				stationSortList.add(st);
			}
		}
		return this;
	}

}
