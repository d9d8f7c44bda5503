/*
 * Fills the points, the prestige and the packing fields of one material record from a JSON object;
 * every read is optional, so no key is required.
 */
package com.syvatix.aphone.baseapp.model.mine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 详细焊材交互发放信息
 */
public class BrazeDetailsInfo {
	public List<IntegralInfo> list = new ArrayList<IntegralInfo>();

	/**
	 * 积分
	 */
	public int integral;
	/**
	 * 威望值
	 */
	public int prestige;

	// 物料编码
	public String materielCode;

	/**
	 * 炉号
	 */
	public String furnaceNumber;
	/**
	 * 包装日期
	 */
	public String packDate;
	/**
	 * 包装时间
	 */
	public String packTime;
	/**
	 * 包号
	 */
	public String packageNumber;
	/**
	 * 规格
	 */
	public String standard;
	/**
	 * 工单编号
	 */
	public String orderNumber;
	/**
	 * 大包重量
	 */
	public String bigPackageWeight;
	/**
	 * 备注
	 */
	public String remark;

	/**
	 * Overwrites the fields of this instance and returns it, so the call can be chained after the
	 * constructor; the opt reads below never throw.
	 */
	public BrazeDetailsInfo valueOf(JSONObject parmJsonObject)
			throws JSONException {

		// optInt gives 0 when the value is missing or not numeric, so absent points or prestige
		// read as 0.
		integral = parmJsonObject.optInt("integral");
		prestige = parmJsonObject.optInt("prestige");

		// Each text field falls back to an empty string when its key is absent; bigPackageWeight
		// stays text and is not converted to a number.
		materielCode = parmJsonObject.optString("materielCode");
		furnaceNumber = parmJsonObject.optString("furnaceNumber");
		packDate = parmJsonObject.optString("packDate");
		packTime = parmJsonObject.optString("packTime");
		packageNumber = parmJsonObject.optString("packageNumber");
		standard = parmJsonObject.optString("standard");
		orderNumber = parmJsonObject.optString("orderNumber");
		bigPackageWeight = parmJsonObject.optString("bigPackageWeight");
		remark = parmJsonObject.optString("remark");

		return this;
	}
}
