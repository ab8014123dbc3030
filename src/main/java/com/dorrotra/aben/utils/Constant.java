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

    // 地址与身份认证
    /** 身份认证完成后发出的广播 */
    public static final String ACTION_IDENTY = "com.dorrotra.aben.IDENTY";
    /** 地址：搜索小区 */
    public static final String SEARCH_GARDEN = BASE_URL + "/address/searchGarden";
    /** 地址：小区的楼栋 */
    public static final String SELECT_BUILDING = BASE_URL + "/address/buildings";
    /** 地址：楼栋的房屋 */
    public static final String SELECT_HOME = BASE_URL + "/address/homes";
    /** 地址：添加地址 */
    public static final String ADD_ADDRESS = BASE_URL + "/address/add";
    /** 地址：我的地址（verified 为 1 时已认证，0 时未认证） */
    public static final String SELECT_LOCATION = BASE_URL + "/address/list";
    /** 地址：删除地址 */
    public static final String DELETE_ADDRESS = BASE_URL + "/address/delete";
    /** 地址：设为默认小区 */
    public static final String DEFAULT_ADDRESS = BASE_URL + "/address/setDefault";
    /** 身份认证：地址已登记的身份信息 */
    public static final String IDENTY_SELECT = BASE_URL + "/address/identy";
    /** 身份认证：提交认证 */
    public static final String IDENTY_ADD = BASE_URL + "/address/verify";

    // 首页：广告、资讯、通告、服务入口，消息与通知
    /** 首页：轮播广告、公告与分页的资讯 */
    public static final String HOME_MESSAGE = BASE_URL + "/home/message";
    /** 首页：小区的服务入口 */
    public static final String HOME_DERACTOR = BASE_URL + "/home/deractors";
    /** 首页：最新通告 */
    public static final String NEW_NOTICE = BASE_URL + "/notice/new";
    /** 我的消息 */
    public static final String MESSAGE_LIST = BASE_URL + "/message/list";
    /** 通知列表 */
    public static final String NOTICE_LIST = BASE_URL + "/notice/list";
    /** 通知标为已读 */
    public static final String NOTICE_READ = BASE_URL + "/notice/read";
    /** 用户协议页面 */
    public static final String AGREEMENT = BASE_URL + "/pages/agreement.html";

    // 开心管家与红包
    /** 微信开放平台的应用 id */
    public static final String WECHAT_APP_ID = "wxd7a3b5c9e1f20468";
    /** 开心管家：订单列表（分页） */
    public static final String HAPPNESS_ORDERS = BASE_URL + "/happness/orders";
    /** 开心管家：订单详情 */
    public static final String HAPPNESS_DETAILS = BASE_URL + "/happness/details";
    /** 开心管家：支付宝支付结果 */
    public static final String HAPPNESS_PAY_RESULT = BASE_URL + "/happness/payResult";
    /** 开心管家：支付完成或订单取消后发出的广播，刷新订单列表 */
    public static final String ACTION_HAPPNESS = "com.dorrotra.aben.HAPPNESS";
    /** 红包：我的红包 */
    public static final String PACKET_LIST = BASE_URL + "/packet/list";
    /** 红包：历史红包（已使用、已过期） */
    public static final String PACKET_HISTORY = BASE_URL + "/packet/history";
    /** 红包：兑换码兑换红包 */
    public static final String PACKET_REDEEM = BASE_URL + "/packet/redeem";

    // 物业缴费
    /** 物业缴费：我各个地址的账单，已缴和未缴 */
    public static final String FEE_LIST = BASE_URL + "/fee/list";
    /** 物业缴费：一笔账单的详情 */
    public static final String FEE_DETAILS = BASE_URL + "/fee/details";
    /** 物业缴费：选择支付方式，取得订单号 */
    public static final String FEE_CHOOSE_PAY = BASE_URL + "/fee/choosePay";
    /** 物业缴费：取得支付签名 */
    public static final String FEE_SIGN = BASE_URL + "/fee/sign";
    /** 物业缴费：支付完成，通知服务器 */
    public static final String FEE_PAID = BASE_URL + "/fee/paid";
    /** 缴费记录 */
    public static final String FEE_PAIED_LIST = BASE_URL + "/fee/paiedList";
    /** 缴费记录：账单详情 */
    public static final String FEE_BILL = BASE_URL + "/fee/bill";

    // 智能门禁
    /** 智能门禁：添加钥匙后的广播 */
    public static final String ACTION_ADD_KEY = "com.dorrotra.aben.ADD_KEY";
    /** 智能门禁：开门记录上传后的广播 */
    public static final String ACTION_OPEN_DOOR = "com.dorrotra.aben.OPEN_DOOR";
    /** 智能门禁：顶部广告图 */
    public static final String DOOR_BANNER = BASE_URL + "/door/banner";
    /** 智能门禁：我的钥匙，按小区分组 */
    public static final String MY_ALL_KEY = BASE_URL + "/door/myKeys";
    /** 智能门禁：用已认证的住址添加该小区的钥匙 */
    public static final String ADD_KEY = BASE_URL + "/door/addKey";
    /** 智能门禁：上传一条开门记录 */
    public static final String UP_OPEN_RECORD = BASE_URL + "/door/upOpenRecord";
    /** 智能门禁：我的开门记录 */
    public static final String OPEN_LIST = BASE_URL + "/door/openList";
}
