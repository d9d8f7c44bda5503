/*
 * Parses the home screen JSON into the user's station name and a list of adverts, with one Advert
 * per element of the advert array.
 */
package com.syvatix.aphone.baseapp.model.home;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面实体信息
 */

public class WelderHomeInfo {
	public List<CommunityList> communityList;
	/**
	 * 广告视图的数据源
	 */
	public List<Advert> advertList;
	/**
	 * 用户当前所在站点名称
	 */
	public String stationName;

	public WelderHomeInfo valueOfParam(JSONObject parmJsonObject)
			throws JSONException {
		stationName = parmJsonObject.getString("stationName");
		// Both lists are replaced on each call, so results from an earlier call are not kept.
		advertList = new ArrayList<Advert>();
		communityList = new ArrayList<CommunityList>();
		if (parmJsonObject.getJSONArray("advert") != null) {
			for (int i = 0; i < parmJsonObject.getJSONArray("advert").length(); i++) {
				JSONObject josn = parmJsonObject.getJSONArray("advert")
						.getJSONObject(i);
				Advert adv = new Advert();
				adv.adId = josn.optLong("adId");
				adv.name = josn.optString("name");
				adv.type = josn.optInt("type");
				adv.upyunUrl = josn.optString("upyunUrl");
				// url is read with getString, so one advert without it stops the whole parse with
				// JSONException; the other fields fall back to 0 or an empty string.
				adv.url = josn.getString("url");
				advertList.add(adv);
			}
		}

		return this;
	}

}
