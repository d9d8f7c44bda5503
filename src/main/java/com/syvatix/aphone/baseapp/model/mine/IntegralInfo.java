/*
 * Parses a points summary: the outer object keeps integralTotal and collects one child
 * IntegralInfo per integralList element, holding its title, content and time.
 */
package com.syvatix.aphone.baseapp.model.mine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 明细
 */
public class IntegralInfo {
	public List<IntegralInfo> list = new ArrayList<IntegralInfo>();

	public int integralTotal;

	public String title;

	public String integralContent;

	public String createTime;

	public IntegralInfo valueOf(JSONObject parmJsonObject) throws JSONException {

		integralTotal = parmJsonObject.optInt("integralTotal");

		// optJSONArray gives null when integralList is absent or is not an array, and the list
		// then stays empty.
		JSONArray _arr = parmJsonObject.optJSONArray("integralList");
		if (_arr != null) {

			for (int i = 0; i < _arr.length(); i++) {
				JSONObject _jsonParam = _arr.getJSONObject(i);
				IntegralInfo info = new IntegralInfo();
				info.title = _jsonParam.optString("title");
				info.integralContent = _jsonParam.optString("integralContent");
				info.createTime = _jsonParam.optString("createTime");

				// list is not cleared first, so a second valueOf on the same object adds to the
				// earlier entries.
				list.add(info);
			}

		}

		return this;
	}
}
