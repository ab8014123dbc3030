/*
 * A stand-in for the app's server (the real one can't be had): the routes of the property fees.
 * A user's bills per home, paid and not; the pay way chosen for a bill; the signing data that the
 * WeChat or Alipay client would be handed (signed here with the stand-in's own key: no payment
 * service is reached); the confirmation that the app sends once a client has taken the payment,
 * which turns the bill into a paid bill; the paid bills; and the gift page shown after a payment.
 */
package com.dorrotra.aben.server;

import static com.dorrotra.aben.server.AbenServer.bad;
import static com.dorrotra.aben.server.AbenServer.escape;
import static com.dorrotra.aben.server.AbenServer.map;
import static com.dorrotra.aben.server.AbenServer.ok;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class FeeRoutes {

    private static final byte[] SIGN_KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    private final AbenServer server;

    FeeRoutes(AbenServer server) {
        this.server = server;
        server.api("/fee/list", this::list);
        server.api("/fee/details", this::details);
        server.api("/fee/choosePay", this::choosePay);
        server.api("/fee/sign", this::sign);
        server.api("/fee/paid", this::paid);
        server.content("/fee/gift", "text/html; charset=utf-8", this::gift);
        server.api("/fee/paiedList", this::paiedList);
        server.api("/fee/bill", this::bill);
    }

    private AbenServer.Reply list(Request req) throws AbenServer.Refusal {
        return ok(server.store.fees(server.loggedIn(req)));
    }

    private AbenServer.Reply details(Request req) throws AbenServer.Refusal {
        return ok(fee(req));
    }

    /** Keeps the pay way (1 WeChat, 2 Alipay) for an unpaid bill and answers its order number. */
    private AbenServer.Reply choosePay(Request req) throws AbenServer.Refusal {
        Store.Fee fee = unpaid(req);
        String paytype = req.field("paytype");
        if (!"1".equals(paytype) && !"2".equals(paytype)) {
            throw bad("请选择支付方式");
        }
        synchronized (server.store) {
            fee.paytype = Integer.parseInt(paytype);
        }
        return ok(map("orderno", fee.orderno));
    }

    /** The signing data of the chosen pay way: WeChat's PayReq fields, or Alipay's order string. */
    private AbenServer.Reply sign(Request req) throws AbenServer.Refusal {
        Store.Fee fee = unpaid(req);
        if (fee.paytype == 0) {
            throw bad("请先选择支付方式");
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (fee.paytype == 1) {
            Map<String, Object> info = map("appid", "wx_aben_stand_in");
            info.put("partnerid", "1900000001");
            info.put("prepayid", "wx" + timestamp + fee.orderno);
            info.put("package", "Sign=WXPay");
            info.put("noncestr", nonce);
            info.put("timestamp", timestamp);
            info.put("sign", sign("appid=wx_aben_stand_in&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000001"
                    + "&prepayid=" + info.get("prepayid") + "&timestamp=" + timestamp));
            return ok(map("signinfo", info));
        }
        String order = "out_trade_no=" + fee.orderno + "&subject=" + fee.title + "&total_amount=" + fee.paymoney
                + "&timestamp=" + timestamp;
        return ok(map("signinfo", order + "&sign=" + sign(order)));
    }

    /** A payment taken by the client: the bill becomes a paid bill; answers its gift page. */
    private AbenServer.Reply paid(Request req) throws AbenServer.Refusal {
        Store.Fee fee = unpaid(req);
        if (fee.paytype == 0) {
            throw bad("请先选择支付方式");
        }
        server.store.pay(fee);
        return new AbenServer.Reply(200, "缴费成功", map("giftUrl", server.getBaseUrl() + "/fee/gift?orderno=" + fee.orderno));
    }

    private byte[] gift(Request req) throws AbenServer.Refusal {
        Store.Fee fee = server.store.paidFee(req.field("orderno"));
        if (fee == null) {
            throw new AbenServer.Refusal(404, "该账单尚未缴费");
        }
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>缴费成功</title></head>\n<body>"
                + "<h2>缴费成功</h2><p>" + escape(fee.village + " " + fee.address) + " " + escape(fee.title) + " ￥" + fee.paymoney + "</p>"
                + "<p>感谢您按时缴费，" + escape(fee.payunit) + "赠您一份社区积分礼包，可在“我的礼品”中查看。</p>"
                + "</body></html>\n";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private AbenServer.Reply paiedList(Request req) throws AbenServer.Refusal {
        List<Store.Fee> paid = new ArrayList<>();
        for (Store.Fee fee : server.store.fees(server.loggedIn(req))) {
            if (fee.ispay == 1) {
                paid.add(fee);
            }
        }
        paid.sort((a, b) -> Long.compare(b.paytime, a.paytime));
        return ok(paid);
    }

    private AbenServer.Reply bill(Request req) throws AbenServer.Refusal {
        Store.Fee fee = fee(req);
        if (fee.ispay != 1) {
            throw new AbenServer.Refusal(404, "该账单尚未缴费");
        }
        return ok(fee);
    }

    /** The user's bill of the posted order number. */
    private Store.Fee fee(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        String orderno = req.field("orderno");
        if (orderno == null) {
            throw bad("订单号不能为空");
        }
        Store.Fee fee = server.store.fee(user, orderno);
        if (fee == null) {
            throw new AbenServer.Refusal(404, "账单不存在");
        }
        return fee;
    }

    private Store.Fee unpaid(Request req) throws AbenServer.Refusal {
        Store.Fee fee = fee(req);
        if (fee.ispay == 1) {
            throw bad("该账单已缴费");
        }
        return fee;
    }

    private static String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(content.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
