package com.dorrotra.aben.utils;

/**
 * The server's addresses. Every one is built on BASE_URL, which the system property
 * "aben.server" gives (the start and the tests point it at the server stand-in).
 */
public class Constant {

    public static final String BASE_URL = System.getProperty("aben.server", "http://localhost:8080");

    /** 登录、退出后发出的广播 */
    public static final String ACTION_LOGIN = "com.dorrotra.aben.LOGIN";
    /** 添加地址完成后发出的广播，关闭添加地址的各个页面 */
    public static final String ACTION_ADD_OVER = "com.dorrotra.aben.ADD_OVER";

    /** 启动页广告：链接 */
    public static final String ADVERT = BASE_URL + "/advert";
    /** 启动页广告：图片 */
    public static final String ADVERT_PIC = BASE_URL + "/advert/pic";
    /** 版本检查 */
    public static final String VERSION = BASE_URL + "/version";
    /** 小区已开通的服务 */
    public static final String ALL_OPEN = BASE_URL + "/community/opens";
    /** 小区是否有蓝牙门禁 */
    public static final String HAVE_BLUE = BASE_URL + "/community/haveBlue";
    /** 身份认证状态 */
    public static final String IDENTY_STATE = BASE_URL + "/user/identyState";
    /** 未读通知数 */
    public static final String NO_READ_NOTICE = BASE_URL + "/notice/noReadNum";

    /** 开心管家：选择支付方式，取得支付签名 */
    public static final String HAPPNESS_CHOOSE_PAY = BASE_URL + "/happness/choosePay";
    /** 开心管家：取消订单 */
    public static final String HAPPNESS_CANCEL_RECORD = BASE_URL + "/happness/cancelRecord";
    /** 开心管家：评价 */
    public static final String HAPPNESS_EVALUATE = BASE_URL + "/happness/evaluate";
    /** 微信支付：取得预支付订单的签名 */
    public static final String WECHAT_PAY_SIGN = BASE_URL + "/pay/wechatSign";

    // 宝贝卡、宝贝档案、健康档案、校车路线
    /** 宝贝卡页面 */
    public static final String BABYCAR_PAGE = BASE_URL + "/baby/card.html";
    /** 宝贝卡：视频页面（参数 title） */
    public static final String BABYCAR_VIDEO_PAGE = BASE_URL + "/baby/video.html";
    /** 宝贝卡：视频列表 */
    public static final String BABYCAR_VIDEOS = BASE_URL + "/baby/videos";
    /** 档案列表（peopleType 1 宝贝档案，2 健康档案） */
    public static final String SELECT_ALL_FILE = BASE_URL + "/baby/files";
    /** 添加档案 */
    public static final String ADD_FILE = BASE_URL + "/baby/addFile";
    /** 删除档案 */
    public static final String DELETE_FILE = BASE_URL + "/baby/deleteFile";
    /** 按城市查询学校 */
    public static final String SELECT_SCHOOL = BASE_URL + "/baby/schools";
    /** 校车路线 */
    public static final String SELECT_CAR_LIST = BASE_URL + "/baby/cars";
    /** 已认证的地址 */
    public static final String PASS_ADDRESS = BASE_URL + "/baby/passAddress";
    /** 宝贝卡：生成订单 */
    public static final String BABYCAR_CREATE_ORDER = BASE_URL + "/baby/createOrder";
    /** 宝贝卡：可用红包 */
    public static final String BABYCAR_PACKETS = BASE_URL + "/baby/packets";
    /** 宝贝卡：使用红包后的金额 */
    public static final String BABYCAR_USE_PACKET = BASE_URL + "/baby/usePacket";
    /** 宝贝卡：下单并支付 */
    public static final String BABYCAR_PAY = BASE_URL + "/baby/pay";
}
