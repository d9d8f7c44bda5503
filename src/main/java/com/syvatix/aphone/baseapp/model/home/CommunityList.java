/*
 * Holds one forum category, with its type, its name and its posts; the constructor starts the post
 * list empty rather than null.
 */
package com.syvatix.aphone.baseapp.model.home;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛列表
 */
public class CommunityList {
	/**
	 * 论坛类型
	 */
	public int type;
	/**
	 * 论坛名称
	 */
	public String name;
	/**
	 * 论坛管理List
	 */
	public List<CommunityForumList> communityForumList;

	public CommunityList() {
		this.communityForumList = new ArrayList<CommunityForumList>();
	}

}
