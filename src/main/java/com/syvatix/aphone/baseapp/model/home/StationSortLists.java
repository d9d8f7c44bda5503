/*
 * One person's row in a station ranking: station, rank, name and prestige.
 */
package com.syvatix.aphone.baseapp.model.home;

public class StationSortLists {
	/**
	 * 站点名称
	 */
	public String stationName;
	/**
	 * 排名
	 */
	public int rank;
	/**
	 * 用户名
	 */
	public String realName;
	/**
	 * 威望值
	 */
	public int prestige;

}
