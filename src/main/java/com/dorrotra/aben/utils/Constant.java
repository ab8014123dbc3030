package com.dorrotra.aben.utils;

/**
 * The server's addresses. Every one is built on BASE_URL, which the system property
 * "aben.server" gives (the start and the tests point it at the server stand-in).
 */
public class Constant {

    public static final String BASE_URL = System.getProperty("aben.server", "http://localhost:8080");

    /** 开心管家：选择支付方式，取得支付签名 */
    public static final String HAPPNESS_CHOOSE_PAY = BASE_URL + "/happness/choosePay";
    /** 开心管家：取消订单 */
    public static final String HAPPNESS_CANCEL_RECORD = BASE_URL + "/happness/cancelRecord";
    /** 开心管家：评价 */
    public static final String HAPPNESS_EVALUATE = BASE_URL + "/happness/evaluate";
    /** 微信支付：取得预支付订单的签名 */
    public static final String WECHAT_PAY_SIGN = BASE_URL + "/pay/wechatSign";
}
