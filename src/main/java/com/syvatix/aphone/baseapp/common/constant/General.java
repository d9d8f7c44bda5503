/*
 * Holds the app's shared constants: display texts and format templates, request and result codes,
 * status and type codes, payment and delivery options, color strings and image size limits.
 * Nothing here is computed; callers compare incoming ints or strings against these values or fill
 * the numbered slots in the templates. Related codes are grouped by numeric range, so a new code
 * in a group needs a value no other code in that group already uses. The two static strings
 * imageFileName and imageWorkPath are mutable and shared by every caller in the process, so the
 * last write wins. Nested classes keep apart sets that reuse names such as WAIT_PAY with different
 * numbers.
 */
package com.syvatix.aphone.baseapp.common.constant;

/**
 *
 * General [公共常量]
 *
 */
public class General {

    /**
     * 设置常量
     */

    public static final String POINT_DECREASE = "减少";
    /**
     * These two words are a pair. Code that needs the sign of a point change picks one of them
     * rather than building the text.
     */
    public static final String POINT_INCREASE = "增加";

    /**回复格式*/
    public static final String REPLY_FORMAT = "回复@";

    //App_key
    public static final String APP_KEY = "YOUR_APP_KEY";
    //Master_secret
    public static final String MASTER_SECRET = "YOUR_MASTER_SECRET";
    /**
     * 订单状态码
     */
    public static final int ORDER_STATUS_SERVER_VERSION_EXPEIRED = 8;
    /**
     * Server-side codes are small numbers (6, 8). The client-side codes below sit at 998 and 999,
     * so they stay clear of any server value kept in the same field.
     */
    public static final int ORDER_STATUS_SERVER_OTHER = 6;
    public static final int ORDER_STATUS_CLIENT_CRASH = 998;
    public static final int ORDER_STATUS_CLIENT_ERROR = 999;


    /*****
     * RESULT_CODE_RAWARD
     *****/
    public static final int RAWARD_SELECT = 1008;//奖品列表请求码


    /*****
     * RESULT_CODE_PRODUCTLIST
     *****/
    public static final int PRODUCT_LIST = 1201;//商品列表请求码
    /**
     * The product and order codes share the 1201–1215 range and are listed out of numeric order
     * (1210 sits between 1206 and 1207). They are still all distinct, and the next free value in
     * the block is 1216.
     */
    public static final int PRODUCT_ADD = 1202;//商品添加

    /*****
     * RESULT_CODE_PRODUCTINFO
     *****/
    public static final int PRODUCT_INFO = 1203;//商品信息

    /*****
     * RESULT_CODE_CONSIGNEELIST
     *****/
    public static final int CONSIGNEE_LIST = 1204;//收货地址列表
    public static final int CONSIGNEE_INFO = 1205;//收货地址详细
    public static final int CONSIGNEE_ADD = 1206;//新增收货地址

    /**
     * CONSIGNEE_SELECT takes 1210, the value just after ORDER_DELIVERY (1209), so the address
     * codes and order codes interleave inside the same range.
     */
    public static final int CONSIGNEE_SELECT = 1210;//选择收货地址

    /*****
     * RESULT_CODE_ORDER
     *****/
    public static final int ORDER_SORTLIST = 1207;//排序列表
    public static final int GOODS_INFO_SELECT = 1208;//加购物车列表
    public static final int ORDER_DELIVERY = 1209;//配送方式

    public static final int ORDER_CONFIRM = 1211;//确认订单
    public static final int ORDER_CONFIRM_PAY = 1212;//支付
    public static final int ACCOUNT_USER_INFO = 1213;//个人信息
    public static final int FREIGHT_LIST = 1214;//运费列表
    public static final int SETTLEMENT_SELECT_ADDRESS = 1215;//选择地址





    /*****
     * RESULT_CODE_CIRCLE
     *****/
    public static final int CIRCLE_LIST = 1001;//家庭圈列表请求码
    /**
     * The family-circle codes run 1001–1007, and 1008 is used by RAWARD_SELECT. A new circle code
     * therefore cannot take 1008.
     */
    public static final int CIRCLE_ADD = 1002;//创建家庭圈请求码
    public static final int CIRCLE_DEL = 1003;//删除家庭圈请求码
    public static final int CIRCLE_SELECT = 1004;//切换家庭圈请求码
    public static final int CIRCLE_GETPHOTO = 1005;//家庭圈选择图片
    public static final int CIRCLE_SELPICTURE = 1006;//家庭圈从图库选择
    public static final int CIRCLE_SELCAMERA = 1007;//家庭圈拍照

    /**
     * The address-information results use their own 2001–2003 block, apart from the 1xxx request
     * codes, so a single handler can tell the two kinds apart by range.
     */
    public static final int RESULT_CODE_FREIGHT_INFO_SAVE = 2001;//地址信息失去焦点保存
    public static final int RESULT_CODE_FREIGHT_INFO_DELETE = 2002;//地址信息删除
    public static final int RESULT_CODE_FREIGHT_INFO_DEFAULT = 2003;//地址信息默认


    /*****
     * RESULT_CODE_CIRCLEMEMBER
     *****/
    public static final int CIRCLE_MEMBER_LIST = 1101;//家庭圈成员列表请求码
    /**
     * The circle-member codes run 1101–1105, sitting between the circle block (10xx) and the
     * product block (12xx).
     */
    public static final int CIRCLE_MEMBER_ADD = 1102;//创建家庭圈成员请求码
    public static final int CIRCLE_MEMBER_DEL = 1103;//删除家庭圈成员请求码
    public static final int CIRCLE_MEMBER_SMS = 1104;//家庭圈成员短信发送
    public static final int CIRCLE_MEMBER_ADD_ENTRANCE = 1105;//新增家庭圈成员入口

    /**
     * 格式化文本
     */
    public static final String TOFORMAT_SELLERSTATUS_OPENDORDINARY_SERVICECHARGE = "2.平台将收取每笔交易金额的{0}用为交易服务费";
    /**
     * The {0}, {1} and {2} markers in these templates are positional slots that the caller fills
     * in order.
     */
    public static final String TOFORMAT_SELLERSTATUS_OPENGUARANTEE_SERVICECHARGE = "3.平台将收取每笔交易金额的{0}用为交易服务费";
    public static final String TOFORMAT_FORGETPWD = "({})重发验证码";
    public static final String TOFORMAT_REGISTER_CHECKVALIDATECODE = "重新获取({0})";

    /**
     * 个人资料
     */
    public static final String TOFORMAT_MEMBERINFO_RECOMMEND_GOODSCOUNT = "推荐商品：{0}件";
    public static final String TOFORMAT_MEMBERINFO_SELL_GOODSCOUNT = "出售商品：{0}件";
    public static final String TOFORMAT_MEMBERINFO_TRADES_COUNT = "达成交易：{0}件";
    public static final String TOFORMAT_MEMBERINFO_RECOMMEND_GOODSCOUNT_JZB = "推荐服务：{0}件";
    public static final String TOFORMAT_MEMBERINFO_SELL_GOODSCOUNT_JZB = "出售服务：{0}件";
    public static final String TOFORMAT_MEMBERINFO_TRADES_COUNT_JZB = "达成交易：{0}件";


    /**
     * 账户
     */
    public static final String TOFORMAT_MORE_ACCOUNT_TRANSFER_INFO_RATE = "1%";//转帐费率
    public static final String TOFORMAT_MORE_ACCOUNT_TRANSFER_INFO_FLOOR = "2";//下限
    public static final String TOFORMAT_MORE_ACCOUNT_TRANSFER_INFO_UPPER = "50";//上限
    /**
     * Filled in order with the rate, floor and upper constants above, this template reads
     * "3.转帐费率为1%,每笔下限2元,上限50元。".
     */
    public static final String TOFORMAT_MORE_ACCOUNT_TRANSFER_INFO_NOTE = "3.转帐费率为{0},每笔下限{1}元,上限{2}元。";


    /**
     * 活动明细类型
     */
    public static final int SCORE_ACQUIRE_DETAILS = 1;//积分余额-获得
    public static final int CASH_OTHER_INCOME = 2;//其他收入
    public static final int SCORE_USE_DETAILS = 3;//积分余额-使用
    public static final int POCKETMONEY_AWARD_DETAILS = 4;//奖励金额明细
    public static final int CASH_RECHARGE_DETAILS = 5;//充值金额明细
    public static final int CASH_ADVANCE_DETAILS = 6;//提现金额明细
    public static final int POCKETMONEY_SHOPPING_DETAILS = 7;//零钱消费明细(购物消费)
    public static final int POCKETMONEY_EXPENSE_DETAILS = 8;//零钱余额-消费
    public static final int CASH_INCOME_DEATILS = 9;//零钱余额-收入
    public static final int CASH_EXPENSE_DETAILS = 10;//零钱消费明细
    public static final int CASH_OTHER_PAYOUT = 11;//其他支出
    public static final int CASH_SPREAD_INCOME = 12;//推广赚入
    public static final int CASH_SHARE_INCOME = 13;//分享赚入
    public static final int CASH_ACTIVITY_INCOME = 14 ;//活动赚入(活动明细)

    /**
     * 消息
     */
    public static final int NOTICE_TYPE_ANNOUNCEMENT = 0;
    /**
     * Notice types run 0 to 4 with no gaps, one code per kind of message.
     */
    public static final int NOTICE_TYPE_RECOMMEND = 1;
    public static final int NOTICE_TYPE_TRANSACTION = 2;
    public static final int NOTICE_TYPE_SOCIAL = 3;
    public static final int NOTICE_TYPE_NEWGOODS = 4;

    /**
     * Response返回ProcessParam对应字段名称
     */
    public static final int RESPONSE_DATA_STATUS = 2;

    /**
     * 配送方式名称
     */
    public static final String DELIVERYMODENAME_0 = "自取";
    /**
     * Each name pairs with the DELIVERYMODEKIND constant of the same suffix. Kind 2 is named as
     * the combination of kinds 0 and 1.
     */
    public static final String DELIVERYMODENAME_1 = "快递";
    public static final String DELIVERYMODENAME_2 = "自取+快递";

    /**
     * （商家服务状态）
     */
    public static final String SELLERSTATUS_SERVICECHARGE = "6%";


    /**
     * Each value is a six-digit hex color string with a leading '#'.
     */
    public static final String TOFORMAT_ORANGE = "#FE7509";
    public static final String TOFORMAT_GREEN = "#86B60E";
    public static final String TOFORMAT_DARKGREEN = "#5F7B11";
    public static final String TOFORMAT_GREEN_E = "#36C77C";
    public static final String TOFORMAT_RED = "#F88885";
    public static final String TOFORMAT_YELLOW = "#FF5000";
    public static final String TOFORMAT_BLACK = "#000000";

    /**
     * Five distinct codes from 0 to 4, one for each kind of stored field value, with 0 meaning no
     * value.
     */
    public static final int FIELD_TYPE_NULL = 0;
    public static final int FIELD_TYPE_INTEGER = 1;
    public static final int FIELD_TYPE_FLOAT = 2;
    public static final int FIELD_TYPE_STRING = 3;
    public static final int FIELD_TYPE_BLOB = 4;

    public static final int PAGESIZE = 10;

    public static final int CONSIGNEE_STATUS_NORMAL = 0;
    public static final int CONSIGNEE_STATUS_DEFAULT = 1;

    /**
     * 配送方式
     */
    public final static int DELIVERYMODEKIND_0 = 0; //0
    /**
     * These values match the suffixes of the DELIVERYMODENAME strings, so a kind can be mapped to
     * its name by number.
     */
    public final static int DELIVERYMODEKIND_1 = 1; //1
    public final static int DELIVERYMODEKIND_2 = 2; //2

    /**
     * 请求码-结果码
     */

    public static final int REQUEST_CODE_YJFPAY = 100;//易捷付
    /**
     * These payment request codes are spread out as 10, 99, 100 and 200. REQUEST_CODE_UNIONPAY
     * (10) has the same value as PayChannel.UnionPay.
     */
    public static final int REQUEST_CODE_CFTPAY = 200;//财付通
    public static final int REQUEST_CODE_UNIONPAY = 10;//银联
    public static final int REQUEST_CODE_CONSIGNMENT = 99;

    /**
     * The value is -1. It is the same number as PayChannel.Balance, so context must decide which
     * of the two a given -1 means.
     */
    public static final int RESULT_OK = -1;//-1


    /**
     * 返回码
     */
    public static final int PROCESS_STATUS_SERVER_ERROR = 0;
    /**
     * The return codes 0, 4 and 5 leave gaps. An unlisted value such as 1 matches none of these
     * names.
     */
    public static final int PROCESS_STATUS_SERVER_TOKEN_RRROR = 4;
    public static final int PROCESS_STATUS_SERVER_FAILED = 5;


    /**
     * 用户类型
     */
    public static final int USER_TYPE_0 = 0;
    public static final int USER_TYPE_1 = 1;
    public static final int USER_TYPE_2 = 2;

    /**
     * 商家状态
     */
    public static final int USER_SELLERSTATUS_0 = 0;
    public static final int USER_SELLERSTATUS_1 = 1;
    public static final int USER_SELLERSTATUS_2 = 2;
    public static final int USER_SELLERSTATUS_3 = 3;



    /**
     * The mode is kept as a two-character string, so it is compared as text ("00" versus "01")
     * rather than as a number.
     */
    public static final String UNIONPAY_MODE_FORMAL = "00";//银联支付环境为正式环境
    public static final String UNIONPAY_MODE_TEST = "01";//银联支付环境为测试环境

    /**
     * These result codes are strings, which keeps the leading zeros in "0000". Parsed as ints,
     * that value would collapse to 0.
     */
    public static final String UPOMP_PAY_SUCCESS = "0000";//银联支付成功
    public static final String UPOMP_PAY_PROCESSING = "2098";//银联支付中

    /**
     * 图片尺寸
     */
    public static final int IMAGE_WIDTH=1280;
    /**
     * The limits are 1280 wide by 1920 high, a 2:3 portrait shape.
     */
    public static final int IMAGE_HEIGHT=1920;

    /**
     * Both paths are non-final, start out empty, and are shared across the whole process.
     */
    public static String imageFileName = "";
    public static String imageWorkPath = "";

    /**
     * 选中状态
     */
    public static class CheckState {
        /**
         * A three-way selection state, where HALF (2) stands for a partial selection alongside
         * none and all.
         */
        public static final int NONE = 0;
        public static final int ALL = 1;
        public static final int HALF = 2;
    }



    /**
     * （申诉状态）
     */
    public static final int SELLERSERVICE_APPLYSTATUS_0 = 0;
    public static final int SELLERSERVICE_APPLYSTATUS_1 = 1;
    public static final int SELLERSERVICE_APPLYSTATUS_2 = 2;
    public static final int SELLERSERVICE_APPLYSTATUS_3 = 3;

    public static final int USER_CERTSTATUS_0 = 0;//未提交,不可申诉
    /**
     * Per the notes, only values 1 and 2 allow an appeal. A check for "may appeal" must therefore
     * accept both of them.
     */
    public static final int USER_CERTSTATUS_1 = 1;//审核失败,可重新提交申诉
    public static final int USER_CERTSTATUS_2 = 2;//审核通过,可申诉
    public static final int USER_CERTSTATUS_3 = 3;//待补充资料,不可申诉
    public static final int USER_CERTSTATUS_4 = 4;//待审核,不可申诉

    /**
     * webview类型
     */
    public static class WebViewKind {
        public static final int carveout = 5;//轮播图
    }

    /**
     * 我的订单 列表(最终版)
     */
    public class OrderKind {
        /**
         * These are list categories numbered 0 to 7. They differ from OrderStatus, where WAIT_PAY
         * is 0 rather than 1, so values from the two sets must not be compared with each other.
         */
        public static final int PENDDING = 0;//待处理
        public static final int WAIT_PAY = 1;//待付款
        public static final int WAIT_DELIVERY = 2;//待发货
        public static final int WAIT_RECEIVING = 3;//待收货
        public static final int WAIT_COMMENT = 4;//待评论
        public static final int WAIT_REFUND = 5;//待退款
        public static final int WAIT_RETURN = 6;//待退货
        public static final int HISTORY_SUCCESS = 7;//交易成功
    }

    /**
     * 订单列表orderstatus
     */
    public class OrderStatus {
        /**
         * Values are not in declaration order: 3 and 4 are swapped in the listing, the refund and
         * return states use 10–14, and 99 stands apart.
         */
        public static final int WAIT_PAY = 0;//等待付款
        public static final int WAIT_DELIVERY = 1;//等待发货
        public static final int WAIT_RECEIVING = 2;//等待收货
        public static final int HAS_COMMENTED = 4;//已完成
        public static final int WAIT_COMMENT = 3;//等待评论
        public static final int HAS_CLOSED  =5; //已关闭订单
        public static final int WAIT_REFUND = 11;//等待退款
        public static final int WAIT_RETURN = 13;//等待退货
        public static final int HAS_RETURN = 14;//完成退货
        public static final int HAS_REFUND = 12;//完成退款
        public static final int HAS_CANCEL = 10; //已取消订单
        public static final int  WAIT_PAY_CHECK = 99;//待审核支付

    }

    /**
     * 我的定制 列表(最终版)
     */
    public class CustomOrderKind {
        /**
         * PENDDING shares the value 2 with WAIT_CHOICE. A switch therefore cannot use both as
         * separate case labels, and a 2 matches either name.
         */
        public static final int ALL = 0;
        public static final int WAIT_SUBMIT = 1; //待提交(销售已确定商品，但是档口还未提交订单)
        public static final int WAIT_CHOICE = 2; //待选择
        public static final int WAIT_PAY = 3; //待付款
        public static final int WAIT_DELIVERY = 4; //待发货(织造中款式包括,已付款，待发货(含待打样，打样中，打样返回))
        public static final int WAIT_RECEIVING = 5; //待收货
        public static final int PENDDING = 2; //处理中(含待选款，待付款， 待发货)
    }
    /**
     * (我的定制子状态)
     */
    public class CustomStatus {
        /**
         * These sub-statuses use 0–7, then 10–12, then 99. WAIT_PAY_CHECK (99) has the same number
         * as OrderStatus.WAIT_PAY_CHECK.
         */
        public static final int WAIT_SUBMIT = 0; //待销售提交
        public static final int WAIT_RECOMMEND = 1; //待推荐
        public static final int WAIT_CHOICE = 2;//待选款
        public static final int WAIT_PAY = 3; //待付款
        public static final int WAIT_DESIGN = 4; //待打样
        public static final int WAIT_WEAVING = 5; //织造中
        public static final int WAIT_RECEIVING = 6;//待收货
        public static final int HAS_COMMENT = 7;//已完成
        public static final int HAS_CLOSED = 10; //已关闭
        public static final int HAS_REVOKE = 11; //已撤销
        public static final int HAS_CANCEL = 12; //已作废
        public static final int WAIT_PAY_CHECK = 99; //待审核支付

    }


    /**
     * 支付方式 ： 余额，支付宝，一级付，腾讯财富通，微信，  银联，
     */
    public static class PayChannel {
        /**
         * The channel ids are not consecutive (-1, 2, 3, 4, 6, 10), so code that matches on them
         * needs each value listed explicitly.
         */
        public static final int Balance = -1 ;
        public static final int AliPay = 2 ;
        public static final int YijiPay = 3;
        public static final int TenPay = 4 ;
        public static final int WXPay = 6 ;
        public static final int UnionPay = 10;

    }


    /**
     * 动态分类
     */
    public class DynamicType {
        /**
         * Dynamic types start at 1. A 0 is not one of them.
         */
        public static final int IMAGETEXT = 1;
        public static final int PRODUCT = 2;
        public static final int SHARE = 3;
    }


    /**
     * 商品类型（ 普通， 体验 ， 特价
     */
    public class ProductType {
        /**
         * Product types run 0 to 2, with 0 for the normal kind.
         */
        public static final int PRODUCT_TYPE_NORMAL = 0;
        public static final int PRODUCT_TYPE_EXPERIENCE = 1;
        public static final int PRODUCT_TYPE_SPECIAL = 2;
    }

}
