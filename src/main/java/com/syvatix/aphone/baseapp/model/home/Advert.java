package com.syvatix.aphone.baseapp.model.home;

/**
 * 广告列表
 */

public class Advert {
    /**
     * 广告ID
     */
    public long adId;
    /**
     * 广告名称
     */
    public String name;
    /**
     * 广告类型
     */
    public int type;
    /**
     * 又拍云链接
     */
    public String upyunUrl;
    /**
     * 广告链接
     */
    public String url;
}
