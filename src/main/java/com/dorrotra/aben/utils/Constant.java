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

    // 活动
    /** 活动：小区的活动列表（分页） */
    public static final String ACTIVE_LIST = BASE_URL + "/active/list";
    /** 活动：我参加的活动（分页） */
    public static final String MY_ACTIVE = BASE_URL + "/active/my";
    /** 活动：扫码签到 */
    public static final String ACTIVE_SIGNIN = BASE_URL + "/active/signin";
}
