/*
 * A stand-in for the app's server (the real one can't be had): the 开心管家 orders of each user
 * (list, detail, rating, cancelling, choosing the pay way, the Alipay result, the WeChat
 * signature) and the red packets (current, history, redeeming a code). No money moves: a
 * signature is a random string that the server keeps and checks when a payment comes back.
 */
package com.dorrotra.aben.server;

import static com.dorrotra.aben.server.AbenServer.bad;
import static com.dorrotra.aben.server.AbenServer.map;
import static com.dorrotra.aben.server.AbenServer.ok;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

class HappnessRoutes {

    private final AbenServer server;
    private final SecureRandom random = new SecureRandom();

    HappnessRoutes(AbenServer server) {
        this.server = server;
        server.api("/happness/orders", this::orders);
        server.api("/happness/details", this::details);
        server.api("/happness/evaluate", this::evaluate);
        server.api("/happness/cancelRecord", this::cancel);
        server.api("/happness/choosePay", this::choosePay);
        server.api("/happness/payResult", this::payResult);
        server.api("/pay/wechatSign", this::wechatSign);
        server.api("/packet/list", req -> packets(req, true));
        server.api("/packet/history", req -> packets(req, false));
        server.api("/packet/redeem", this::redeem);
    }

    // ---------------------------------------------------------------- orders

    private static String statusStr(int status) {
        switch (status) {
            case 4: return "待确认";
            case 5: return "已完成";
            case 6: return "已评价";
            case 7: return "已取消";
            case 8: return "已退款";
            case 11: return "待支付";
            default: return "处理中";
        }
    }

    private static int number(Request req, String name, int min, int max, String message) throws AbenServer.Refusal {
        try {
            int value = Integer.parseInt(req.field(name));
            if (value >= min && value <= max) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw bad(message);
    }

    private AbenServer.Reply orders(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        int pageIndex = number(req, "pageIndex", 1, Integer.MAX_VALUE, "页码不正确");
        int pageSize = number(req, "pageSize", 1, 50, "每页条数不正确");
        List<Store.Order> orders = server.store.orders(user);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(orders.size(), pageIndex * pageSize); i++) {
            Store.Order order = orders.get(i);
            synchronized (server.store) {
                Map<String, Object> row = map("orderno", order.orderno);
                row.put("blissname", order.blissname);
                row.put("picurl", server.pic("happness_" + order.orderno));
                row.put("ordercreatetime", order.ordercreatetime);
                row.put("price", order.price);
                row.put("amountpay", order.price - order.redpacketMoney);
                row.put("status", order.status);
                row.put("statusStr", statusStr(order.status));
                row.put("grade", order.evaluatenum);
                page.add(row);
            }
        }
        return ok(page);
    }

    /** The user's order named by the field orderno. */
    private Store.Order order(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        String orderno = req.field("orderno");
        if (orderno == null) {
            throw bad("订单号不能为空");
        }
        Store.Order order = server.store.order(user, orderno);
        if (order == null) {
            throw new AbenServer.Refusal(404, "订单不存在");
        }
        return order;
    }

    private static Map<String, Object> info(String key, Object value) {
        Map<String, Object> info = map("key", key);
        info.put("value", String.valueOf(value));
        return info;
    }

    private AbenServer.Reply details(Request req) throws AbenServer.Refusal {
        Store.Order order = order(req);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        synchronized (server.store) {
            List<Map<String, Object>> infos = new ArrayList<>();
            infos.add(info("服务项目", order.blissname));
            infos.add(info("订单编号", order.orderno));
            infos.add(info("下单时间", format.format(order.ordercreatetime)));
            infos.add(info("服务地址", order.address));
            if (order.auxiliaryname != null) {
                infos.add(info("auxiliaryname", order.auxiliaryname));
            }
            infos.add(info("paidamount", order.price));
            if (order.favourablename != null) {
                infos.add(info("favourablename", order.favourablename));
            }
            if (order.status == 6) {
                infos.add(info("evaluatenum", order.evaluatenum));
                infos.add(info("evaluatecontent", order.evaluatecontent));
            }
            Map<String, Object> data = map("amountPay", order.price - order.redpacketMoney);
            data.put("mapPay", order.price);
            data.put("redpacketMoney", order.redpacketMoney);
            data.put("isPay", order.status == 5 || order.status == 6 ? 1 : 0);
            data.put("isEvaluate", order.status == 6 ? 1 : 0);
            data.put("orderno", order.orderno);
            data.put("dynamicInfo", infos);
            return ok(data);
        }
    }

    private AbenServer.Reply evaluate(Request req) throws AbenServer.Refusal {
        Store.Order order = order(req);
        int stars = number(req, "evaluateNum", 1, 5, "请选择评分");
        String content = req.field("evalueateStr");
        if (content != null && content.length() > 255) {
            throw bad("评价内容不能超过255个字");
        }
        synchronized (server.store) {
            if (order.status == 6) {
                throw bad("该订单已评价");
            }
            if (order.status != 5) {
                throw bad("订单完成后才能评价");
            }
            order.status = 6;
            order.evaluatenum = stars;
            order.evaluatecontent = content == null ? "" : content;
        }
        Map<String, Object> data = map("orderno", order.orderno);
        data.put("evaluatenum", stars);
        data.put("evaluatecontent", order.evaluatecontent);
        data.put("createdtime", System.currentTimeMillis());
        return new AbenServer.Reply(200, "评价成功", data);
    }

    private AbenServer.Reply cancel(Request req) throws AbenServer.Refusal {
        Store.Order order = order(req);
        if (!"2".equals(req.field("flag"))) {
            throw bad("操作类型不正确");
        }
        synchronized (server.store) {
            if (order.status != 4 && order.status != 11) {
                throw bad("该订单不能取消");
            }
            order.status = 7;
            order.sign = null;
        }
        return new AbenServer.Reply(200, "订单已取消", null);
    }

    // ---------------------------------------------------------------- paying

    private String randomHex(int bytes) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            text.append(String.format("%02x", random.nextInt(256)));
        }
        return text.toString();
    }

    /** What WeChat's PayReq needs, signed by this server. */
    private Map<String, Object> wechatSignInfo(String orderno) {
        Map<String, Object> sign = map("appid", "wxd7a3b5c9e1f20468");
        sign.put("noncestr", randomHex(16));
        sign.put("package", "Sign=WXPay");
        sign.put("partnerid", "1900000109");
        // The prepayid is built here from the order number and random hex, whereas in WeChat Pay
        // the prepay id is issued by WeChat in answer to a unified order request.
        sign.put("prepayid", "wx" + orderno + randomHex(4));
        sign.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is random hex that is computed from none of the other fields, unlike a WeChat
        // Pay app signature, which is derived from the sorted fields and the merchant's key and
        // which WeChat checks before it lets the payment go on.
        sign.put("sign", randomHex(16).toUpperCase(Locale.ROOT));
        return sign;
    }

    private AbenServer.Reply choosePay(Request req) throws AbenServer.Refusal {
        Store.Order order = order(req);
        String paytype = req.field("paytype");
        if (!"1".equals(paytype) && !"2".equals(paytype)) {
            throw bad("请选择支付方式");
        }
        Map<String, Object> data;
        synchronized (server.store) {
            if (order.status != 11) {
                throw bad("该订单不需要支付");
            }
            int amount = order.price - order.redpacketMoney;
            Map<String, Object> info = map("orderno", order.orderno);
            info.put("price", order.price);
            if ("1".equals(paytype)) {
                // For paytype 1 the app is handed this random hex as the signing data and
                // payResult later matches Alipay's answer against it, whereas the Alipay SDK takes
                // an order string signed with the merchant's private key.
                order.sign = randomHex(16);
                info.put("dictionarytype", "happness");
                info.put("num", 1);
                info.put("amountpay", amount);
                info.put("maypay", amount);
                info.put("statue", order.status);
                info.put("servicetype", order.blissname);
                data = map("orderinfo", info);
                data.put("signinfo", order.sign);
            } else {
                info.put("amountpaid", amount);
                info.put("maypaid", amount);
                info.put("paytype", 2);
                info.put("ordercreatetime", order.ordercreatetime);
                data = map("orderinfo", info);
                data.put("signinfo", wechatSignInfo(order.orderno));
            }
        }
        return ok(data);
    }

    /** Alipay's answer of a paid order, as the app got it: it must carry the order and its signature. */
    private AbenServer.Reply payResult(Request req) throws AbenServer.Refusal {
        Store.Order order = order(req);
        String result = req.field("result");
        if (result == null) {
            throw bad("支付结果不能为空");
        }
        synchronized (server.store) {
            // A result passes when its text holds the quoted order number and the random string
            // kept at choosePay; a real Alipay result carries Alipay's RSA signature, which is
            // checked with Alipay's public key rather than matched against a value the server
            // kept.
            if (order.status != 11 || order.sign == null
                    || !result.contains("out_trade_no=\"" + order.orderno + "\"")
                    || !result.contains("sign=\"" + order.sign + "\"")) {
                throw bad("支付结果校验失败");
            }
            order.status = 5;
            order.sign = null;
        }
        return new AbenServer.Reply(200, "支付成功", null);
    }

    private AbenServer.Reply wechatSign(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        String orderno = req.field("out_trade_no");
        if (orderno == null) {
            throw bad("订单号不能为空");
        }
        try {
            if (Double.parseDouble(req.field("totalamount")) <= 0) {
                throw bad("支付金额不正确");
            }
        } catch (NumberFormatException | NullPointerException e) {
            throw bad("支付金额不正确");
        }
        if ("2".equals(req.field("totalfrom"))) {
            Store.Order order = server.store.order(user, orderno);
            if (order == null || order.status != 11) {
                throw bad("该订单不需要支付");
            }
        }
        return ok(map("signinfo", wechatSignInfo(orderno)));
    }

    // ---------------------------------------------------------------- red packets

    private AbenServer.Reply packets(Request req, boolean current) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Packet packet : server.store.packets(user, current, System.currentTimeMillis())) {
            Map<String, Object> row = map("money", packet.money);
            row.put("start", packet.start);
            row.put("end", packet.end);
            row.put("redPacketUserid", packet.id);
            row.put("redpacketType", packet.redpacketType);
            row.put("redpacketTypeStr", packet.redpacketTypeStr);
            row.put("rule", packet.rule);
            row.put("blissType", packet.blissType);
            rows.add(row);
        }
        return ok(rows);
    }

    private AbenServer.Reply redeem(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        String code = req.field("code");
        if (code == null) {
            throw bad("请输入兑换码");
        }
        synchronized (server.store) {
            Store.RedeemCode redeemCode = server.store.redeemCode(code);
            if (redeemCode == null) {
                throw bad("兑换码不存在");
            }
            if (redeemCode.usedBy != 0) {
                throw bad("该兑换码已被使用");
            }
            Store.Packet packet = server.store.redeem(user, redeemCode, System.currentTimeMillis());
            return new AbenServer.Reply(200, "兑换成功，获得" + packet.money + "元红包", null);
        }
    }
}
