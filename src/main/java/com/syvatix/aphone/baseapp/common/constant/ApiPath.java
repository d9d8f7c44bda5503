package com.syvatix.aphone.baseapp.common.constant;

/**
 * Api路径
 * Note:URL请都以“/”开头，部分地址带有“https@”前缀
 */
public class ApiPath {



    /**
     * 用户相关
     */

    //获取验证码
    public static final String URL_USER_GETVALIDATECODE = "/v2_0/user/get/code";

    //用户注册/添加
    public static final String URL_USER_ADD = "https@/v2_0/user/new/add";

    //校验验证码
    public static final String  URL_USER_CHECKVALIDATECODE = "/v2_0/user/check/code";

    //判断用户是否存在
    public static final String URL_USER_MOBILEEXITS = "/v2_0/user/check/exist";

    //登录
    public static final String URL_USER_LOGIN = "https@/v2_0/user/new/login";

    //修改密码
    public static final String URL_USER_CHANGEPWD = "https@/v2_0/user/change/new/password";

    //获取用户基本信息
    public static final String URL_USER_BASICINFO = "/v2_0/user/get/basicinfo";

    //获取用户信息
    public static final String URL_USER_GETUSERINFO = "/v2_0/user/get/userinfo";

    //获取详细用户信息
    public static final String URL_USER_DETAILINFO = "/v2_0/user/get/detailinfo";

    //修改个人资料
    public static final String URL_USER_CHANGEUSERINFO = "/v2_0/user/change/userinfo";

    //同步通讯录 添加
    public static final String URL_USER_SYNCPHONEBOOK_ADD = "https@/v2_0/user/syncphonebook/add";

    //同步通讯录 判断
    public static final String URL_USER_SYNCPHONEBOOK_CHECK = "/v2_0/user/syncphonebook/check";

    /**
     * 基础相关
     */
    //又拍云存储列表
    public static final String URL_BASE_UPYUN = "https@/v2_0/client/upyun/storage/list";

    //版本检测
    public static final String URL_BASE_VERSIN_CHECK = "/v2_0/client/version/check";

    //获取服务电话
    public static final String URL_BASE_SERVICE_PHONE = "/v2_0/client/service/about/phone";

    /***
     *客户端异常数据上传
     */

    public static final String URL_BASE_EXCEPTION_UPLOAD = "/v2_0/upload/android/log";

    /***
     * 提示语获取
     */

    public static final String URL_BASE_GET_TIPS = "/v2_0/custom/get/tips";


    /**
     * 发现版块
     */

    public static final String URL_SEARCH_COMMUNUTY = "/v2_0/search/community/key";

    /**
     * 社区模块
     */

//首页论坛信息
    public static final String URL_COMMUNITY_FORUM_HOME_INFO = "/v2_0/community/forum/home/info";

    // 论坛文章详情
    public static final String URL_COMMUNITY_FORUM_DETAIL = "/v2_0/community/forum/detail";

    // 分享文章
    public static final String URL_COMMUNITY_FORUM_ARTICLE_SHARE = "/v2_0/community/forum/article/share";

    // 添加点赞
    public static final String URL_COMMUNITY_FORUM_LIKE_ADD = "/v2_0/community/forum/like/add";

    // 评论列表
    public static final String URL_COMMUNITY_COMMENT_LIST = "/v2_0/community/forum/comment/list";

    // 添加评论及回复
    public static final String URL_COMMUNITY_FORUM_COMMENT_ADD = "/v2_0/community/forum/comment/add";

    // 假删除评论及回复
    public static final String URL_COMMUNITY_FORUM_COMMENT_REMOVE = "/v2_0/community/forum/comment/remove";

    // 添加评论/答案最佳

    public static final String URL_COMMUNITY_FORUM_ADOPT_ADD = "/v2_0/community/forum/adopt/add";

    //新增文章
    public static final String URL_COMMUNITY_FORUM_ARTICLE_ADD = "/v2_0/community/forum/article/add";

    //假删除文章
    public static final String URL_COMMUNITY_FORUM_ARTICE_REMOVE = "/v2_0/community/forum/article/remove";

    /**
     * 消息版块
     */

    //获取消息类型的未读消息
    public static final String URL_BASE_NOTICE_NEWS_COUNT = "/v2_0/notice/news/count";
    //根据消息类型获取未读消息个数
    public static final String URL_BASE_NOTICE_TYPE_NEWS_COUNT = "/v2_0/notice/type/news/count";
    //初始化环信未读消息列表
    public static final String URL_BASE_NOTICE_EASEMOB_ADD = "/v2_0/notice/easemob/add";
    //同步环信联系人未读消息
    public static final String URL_BASE_NOTICE_EASEMOB_MESSAGE_ADD = "/v2_0/notice/easemob/message/add";


    /***
     * 反馈信息
     */

    public static final String URL_FEEDBACK_ADD = "/v2_0/feedback/opinion/add";


    /**
     * 我模块
     */
    /* 二维码 */
    public static final String URL_MORE_USER_QRCODE = "/v2_0/user/qrcode";

    /* 生成二维码 */
    public static final String URL_MORE_USER_GENERATE_QRCODE = "/v2_0/user/generate/qrcode";


    /**
     * 学校列表
     */

    public static final String URL_BASE_SCHOOL_VERSION_CHECK = "/v2_0/client/school/list";

    //地区列表检测
    public static final String URL_BASE_REGION_VERSION_CHECK = "/v2_0/client/region/version/check";
    // <editor-fold desc="工程师模块">

    //我模块
    public static final String URL_WELDER_MINE_STATION_INFO = "/v2_0/welder/mine/station/info";

    //扫码记录列表
    public static final String URL_WELDER_MINE_QRCODE_LIST = "/v2_0/welder/mine/qrcode/list";

    //扫码结果
    public static final String URL_WELDER_MINE_QRCODE_DETAIL = "/v2_0/welder/mine/qrcode/detail";

    //威望值列表
    public static final String URL_WELDER_MINE_PRESTIGE_LIST = "/v2_0/welder/mine/prestige/list";

    //积分列表
    public static final String URL_WELDER_MINE_INTEGRAL_LIST = "/v2_0/welder/mine/integral/list";

    // 站点活动信息

    public static final String URL_WELDER_STATION_ACTION_INFO = "/v2_0/welder/station/action/info";

    //扫码
    public static final String URL_WELDER_QRCODE_SCAN = "/v2_0/welder/qrcode/scan";

    /**
     * 工程师学院模块
     */

    //学院首页
    public static final String URL_WELDER_COLLEGE_HOME_INFO = "/v2_0/welder/college/home/info";

    /**
     * 社区
     */

    //论坛话题列表
    public static final String URL_WELDER_COMMUNITY_FORUM_ARTICLE_MINE_LIST = "/v2_0/community/forum/article/mine/list";

    // 论坛文章详情
    public static final String URL_WELDER_COMMUNITY_FORUM_DETAIL = "/v2_0/community/forum/detail";

    // 分享文章
    public static final String URL_WELDER_COMMUNITY_FORUM_ARTICLE_SHARE = "/v2_0/community/forum/article/share";

    // 添加点赞
    public static final String URL_WELDER_COMMUNITY_FORUM_LIKE_ADD = "/v2_0/community/forum/like/add";

    // 评论列表
    public static final String URL_WELDER_COMMUNITY_COMMENT_LIST = "/v2_0/community/forum/comment/list";

    // 添加评论及回复
    public static final String URL_WELDER_COMMUNITY_FORUM_COMMENT_ADD = "/v2_0/community/forum/comment/add";

    // 假删除评论及回复
    public static final String URL_WELDER_COMMUNITY_FORUM_COMMENT_REMOVE = "/v2_0/community/forum/comment/remove";

    // 添加评论/答案最佳

    public static final String URL_WELDER_COMMUNITY_FORUM_ADOPT_ADD = "/v2_0/community/forum/adopt/add";


    /**
     * 站点模块
     */

    //站点排行榜信息

    public static final String URL_WELDER_STATION_SORT_LIST = "/v2_0/welder/station/sort/list";

    // </editor-fold>

}
