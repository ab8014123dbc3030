/*
 * Holds the server endpoint addresses, each formed as BASE_URL plus a fixed path, alongside
 * broadcast action strings and the WeChat app id. Senders and receivers of a broadcast must use
 * the same action string; for example, ACTION_OPEN_DOOR is sent once an open record has been
 * uploaded. The action strings are compile-time constants and are copied into the classes that use
 * them. The address fields depend on a runtime property, so they are set once when Constant is
 * initialized.
 */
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

    // 个人中心
    /** 获取短信验证码 */
    public static final String GET_CODE = BASE_URL + "/user/getCode";
    /** 验证码登录 */
    public static final String LOGIN = BASE_URL + "/user/login";
    /** 退出登录 */
    public static final String LOGOUT = BASE_URL + "/user/logout";
    /** 上传头像 */
    public static final String UPLOAD_HEAD = BASE_URL + "/user/uploadHead";
    /** 我的礼品页 */
    public static final String MY_PRESENT = BASE_URL + "/pages/present.html";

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
    /** 宝贝卡：生成订单 */
    public static final String BABYCAR_CREATE_ORDER = BASE_URL + "/baby/createOrder";
    /** 宝贝卡：可用红包 */
    public static final String BABYCAR_PACKETS = BASE_URL + "/baby/packets";
    /** 宝贝卡：使用红包后的金额 */
    public static final String BABYCAR_USE_PACKET = BASE_URL + "/baby/usePacket";
    /** 宝贝卡：下单并支付 */
    public static final String BABYCAR_PAY = BASE_URL + "/baby/pay";

    // 服务：报修与投诉建议
    /** 服务页的服务入口 */
    public static final String SERVIVE_DERACTOR = BASE_URL + "/servive/deractors";
    /** 报修类型 */
    public static final String REPAIR_TYPES = BASE_URL + "/repair/types";
    /** 上传报修图片 */
    public static final String REPAIR_UPLOAD = BASE_URL + "/repair/upload";
    /** 提交居家报修 */
    public static final String REPAIR_ADD = BASE_URL + "/repair/add";
    /** 我的报修（按分类分页） */
    public static final String REPAIR_LIST = BASE_URL + "/repair/list";
    /** 报修详情 */
    public static final String REPAIR_DETAIL = BASE_URL + "/repair/detail";
    /** 评价报修 */
    public static final String REPAIR_RATE = BASE_URL + "/repair/rate";
    /** 提交公共报修、投诉建议 */
    public static final String REPORT_ADD = BASE_URL + "/report/add";
    /** 我的投诉建议（分页） */
    public static final String REPORT_LIST = BASE_URL + "/report/list";
    /** 投诉建议详情 */
    public static final String REPORT_DETAIL = BASE_URL + "/report/detail";
    /** 提交报修、投诉建议后发出的广播，刷新列表 */
    public static final String ACTION_REPAIR = "com.dorrotra.aben.REPAIR";

    // 活动
    /** 活动：小区的活动列表（分页） */
    public static final String ACTIVE_LIST = BASE_URL + "/active/list";
    /** 活动：我参加的活动（分页） */
    public static final String MY_ACTIVE = BASE_URL + "/active/my";
    /** 活动：扫码签到 */
    public static final String ACTIVE_SIGNIN = BASE_URL + "/active/signin";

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
