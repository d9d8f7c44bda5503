package com.syvatix.aphone.baseapp.model.home;

/**
 * 论坛帖子列表
 */

public class CommunityForumList {
	/**
	 * 论坛ID
	 */
	public String id;
	/**
	 * 论坛标题
	 */
	public String title;
	/**
	 * 帖子主题
	 */
	public String topic;
	/**
	 * 图片跳转链接
	 */
	public String titleUrl;
	/**
	 * 浏览量
	 */
	public int visitCount;
	/**
	 * 评论数
	 */
	public int commentCount;
	/**
	 * 点赞数
	 */
	public int likeCount;
	/**
	 * 创建时间
	 */
	public String createTime;
	/**
	 * 导航到正文链接
	 */
	public String contentUrl;

}
