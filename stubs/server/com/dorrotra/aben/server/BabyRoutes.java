/*
 * A stand-in for the app's server (the real one can't be had): the routes of the baby card, the baby
 * and health files, the schools, the bus routes and the baby card orders, computed from the Store.
 */
package com.dorrotra.aben.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class BabyRoutes {

    private static final String HTML = "text/html; charset=utf-8";

    private final AbenServer server;
    private final Store store;

    BabyRoutes(AbenServer server) {
        this.server = server;
        this.store = server.store;
        server.content("/baby/card.html", HTML, this::cardPage);
        server.content("/baby/video.html", HTML, this::videoPage);
        server.api("/baby/videos", this::videos);
        server.api("/baby/files", this::files);
        server.api("/baby/addFile", this::addFile);
        server.api("/baby/deleteFile", this::deleteFile);
        server.api("/baby/schools", this::schools);
        server.api("/baby/cars", this::cars);
        server.api("/baby/createOrder", this::createOrder);
        server.api("/baby/packets", this::packets);
        server.api("/baby/usePacket", this::usePacket);
        server.api("/baby/pay", this::pay);
    }

    // ---------------------------------------------------------------- pages

    /** The baby card page: it calls the app's handlers chooseBaby, chooseCar, order and video. */
    private byte[] cardPage(Request req) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>宝贝卡</title></head>\n<body>"
                + "<h2>宝贝卡</h2>"
                + "<p>宝贝：<span id=\"baby\">未选择</span> <button onclick=\"call('chooseBaby','')\">选择宝贝</button></p>"
                + "<p>路线：<span id=\"car\">未选择</span> <button onclick=\"call('chooseCar','')\">选择路线</button></p>");
        for (Store.BabyService service : store.babyServices()) {
            html.append("<p>").append(AbenServer.escape(service.title)).append(" ￥").append(service.price)
                    .append(" <button onclick=\"order(").append(service.id).append(")\">购买</button></p>");
        }
        for (Store.BabyVideo video : store.babyVideos()) {
            html.append("<p><a href=\"#\" onclick=\"call('video','").append(videoUrl(video)).append("')\">")
                    .append(AbenServer.escape(video.title)).append("</a></p>");
        }
        html.append("<script>\nvar baby=null,car=null;\n"
                + "function call(name,data){WebViewJavascriptBridge.callHandler(name,data);}\n"
                + "function order(id){if(!baby){alert('请先选择宝贝');return;}"
                + "call('order',JSON.stringify({blissServiceId:id,peopleId:baby.id,carid:car?car.carid:0}));}\n"
                + "document.addEventListener('WebViewJavascriptBridgeReady',function(){\n"
                + "WebViewJavascriptBridge.registerHandler('functionInJs',function(data,answer){baby=JSON.parse(data);"
                + "document.getElementById('baby').textContent=baby.name;answer('ok');});\n"
                + "WebViewJavascriptBridge.registerHandler('carInJs',function(data,answer){car=JSON.parse(data);"
                + "document.getElementById('car').textContent=car.cartitle;answer('ok');});});\n"
                + "</script></body></html>\n");
        return html.toString().getBytes(StandardCharsets.UTF_8);
    }

    private String videoUrl(Store.BabyVideo video) {
        return server.getBaseUrl() + "/baby/video.html?title=" + java.net.URLEncoder.encode(video.title, StandardCharsets.UTF_8);
    }

    private byte[] videoPage(Request req) throws AbenServer.Refusal {
        for (Store.BabyVideo video : store.babyVideos()) {
            if (video.title.equals(req.field("title"))) {
                String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + AbenServer.escape(video.title)
                        + "</title></head>\n<body><h3>" + AbenServer.escape(video.title) + "</h3>"
                        + "<video controls width=\"100%\" poster=\"" + server.pic("video_" + video.src.hashCode()) + "\" src=\""
                        + server.getBaseUrl() + "/baby/media/" + video.src + "\"></video></body></html>\n";
                return html.getBytes(StandardCharsets.UTF_8);
            }
        }
        throw new AbenServer.Refusal(404, "视频不存在");
    }

    private AbenServer.Reply videos(Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.BabyVideo video : store.babyVideos()) {
            Map<String, Object> item = AbenServer.map("picurl", server.pic("video_" + video.src.hashCode()));
            item.put("title", video.title);
            list.add(item);
        }
        return AbenServer.ok(list);
    }

    // ---------------------------------------------------------------- baby and health files

    private AbenServer.Reply files(Request req) throws AbenServer.Refusal {
        return AbenServer.ok(store.peopleFiles(server.loggedIn(req), peopleType(req)));
    }

    private AbenServer.Reply addFile(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.PeopleFile file = new Store.PeopleFile();
        file.userId = user.id;
        file.peopleType = peopleType(req);
        file.name = required(req, "name", "请输入姓名");
        file.age = number(required(req, "age", "请输入年龄"), "年龄格式不正确");
        if (file.age < 0 || file.age > 150) {
            throw AbenServer.bad("年龄格式不正确");
        }
        file.sex = number(required(req, "sex", "请选择性别"), "请选择性别");
        if (file.peopleType == 1) {
            file.clasz = required(req, "clasz", "请输入班级");
            file.school = required(req, "school", "请选择学校");
        } else {
            file.address = required(req, "address", "请选择地址");
        }
        store.addPeopleFile(file);
        return new AbenServer.Reply(200, "添加成功", file);
    }

    private AbenServer.Reply deleteFile(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        if (!store.deletePeopleFile(user, number(required(req, "id", "档案不存在"), "档案不存在"))) {
            throw new AbenServer.Refusal(404, "档案不存在");
        }
        return new AbenServer.Reply(200, "删除成功", null);
    }

    private static int peopleType(Request req) throws AbenServer.Refusal {
        String type = req.field("peopleType");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw AbenServer.bad("档案类型不正确");
        }
        return Integer.parseInt(type);
    }

    // ---------------------------------------------------------------- schools, routes, addresses

    /** Schools by city, the given city first; every city when none is given. */
    private AbenServer.Reply schools(Request req) {
        String city = req.field("city");
        List<Store.SchoolCity> list = new ArrayList<>();
        for (Store.SchoolCity each : store.schoolCities()) {
            if (each.city.equals(city)) {
                list.add(0, each);
            } else {
                list.add(each);
            }
        }
        return AbenServer.ok(list);
    }

    private AbenServer.Reply cars(Request req) throws AbenServer.Refusal {
        server.loggedIn(req);
        return AbenServer.ok(store.cars());
    }

    // ---------------------------------------------------------------- orders

    /** The order as the card page chose it: the plan, the baby and the route. */
    private Store.BabyOrder order(Request req, Store.User user) throws AbenServer.Refusal {
        Store.BabyService service = store.babyService(number(required(req, "blissServiceId", "服务不存在"), "服务不存在"));
        if (service == null) {
            throw new AbenServer.Refusal(404, "服务不存在");
        }
        Store.BabyOrder order = new Store.BabyOrder();
        order.userId = user.id;
        order.serviceId = service.id;
        order.price = service.price;
        order.amountPay = service.price;
        try {
            JsonObject data = new Gson().fromJson(req.field("data") == null ? "{}" : req.field("data"), JsonObject.class);
            order.peopleId = data.has("peopleId") ? data.get("peopleId").getAsInt() : 0;
            order.carid = data.has("carid") ? data.get("carid").getAsInt() : 0;
        } catch (RuntimeException e) {
            throw AbenServer.bad("订单信息不正确");
        }
        Store.PeopleFile baby = store.peopleFile(user, order.peopleId);
        if (baby == null || baby.peopleType != 1) {
            throw AbenServer.bad("请先选择宝贝");
        }
        if (store.car(order.carid) == null) {
            throw AbenServer.bad("请先选择路线");
        }
        return order;
    }

    private AbenServer.Reply createOrder(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.BabyOrder order = order(req, user);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row("服务", store.babyService(order.serviceId).title));
        rows.add(row("宝贝", store.peopleFile(user, order.peopleId).name));
        Store.Car car = store.car(order.carid);
        rows.add(row("路线", car.name + " " + car.start + " → " + car.end + " " + car.time));
        rows.add(row("价格", "￥" + order.price));
        Map<String, Object> data = AbenServer.map("amountPay", order.amountPay);
        data.put("dynamicInfo", rows);
        data.put("redpacketData", store.usablePackets(user, order.price, System.currentTimeMillis()));
        return AbenServer.ok(data);
    }

    private static Map<String, Object> row(String key, String value) {
        Map<String, Object> row = AbenServer.map("key", key);
        row.put("value", value);
        return row;
    }

    private AbenServer.Reply packets(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.BabyService service = store.babyService(number(required(req, "blissServiceId", "服务不存在"), "服务不存在"));
        if (service == null) {
            throw new AbenServer.Refusal(404, "服务不存在");
        }
        return AbenServer.ok(store.usablePackets(user, service.price, System.currentTimeMillis()));
    }

    /** The amount to pay with a packet; none (redPacketUserid 0 or missing) keeps the full amount. */
    private int packetMoney(Request req, Store.User user, int price) throws AbenServer.Refusal {
        int id = req.field("redPacketUserid") == null ? 0 : number(req.field("redPacketUserid"), "红包不可用");
        if (id == 0) {
            return 0;
        }
        for (Store.BabyPacket packet : store.usablePackets(user, price, System.currentTimeMillis())) {
            if (packet.redPacketUserid == id) {
                return Math.min(packet.money, price);
            }
        }
        throw AbenServer.bad("红包不可用");
    }

    private AbenServer.Reply usePacket(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.BabyOrder order = order(req, user);
        int money = packetMoney(req, user, order.price);
        Map<String, Object> data = AbenServer.map("amountPay", order.price - money);
        data.put("redpacketMoney", money);
        return AbenServer.ok(data);
    }

    /**
     * Places the order, unpaid, and answers what its way of paying needs: 1 Alipay (a sign string),
     * 2 WeChat (the sign fields), 3 the balance, which pays it here when it is enough.
     */
    private AbenServer.Reply pay(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.BabyOrder order = order(req, user);
        order.addressid = number(required(req, "addressid", "请选择地址"), "请选择地址");
        Store.Address address = store.address(user, order.addressid);
        if (address == null || address.state != 1) {
            throw AbenServer.bad("请选择地址");
        }
        order.paytype = number(required(req, "paytype", "请选择支付方式"), "请选择支付方式");
        if (order.paytype < 1 || order.paytype > 3) {
            throw AbenServer.bad("请选择支付方式");
        }
        int money = packetMoney(req, user, order.price);
        order.redPacketUserid = money == 0 ? 0 : Integer.parseInt(req.field("redPacketUserid"));
        order.amountPay = order.price - money;
        order.createdtime = System.currentTimeMillis();
        if (order.paytype == 3 && !store.payFromBalance(user, order)) {
            throw AbenServer.bad("余额不足");
        }
        store.addBabyOrder(order);
        Map<String, Object> info = AbenServer.map("id", order.id);
        info.put("orderno", order.orderno);
        info.put("price", order.price);
        info.put("amountpay", order.amountPay);
        info.put("ispay", order.ispaid);
        info.put("addressid", order.addressid);
        if (order.paytype == 3) {
            return new AbenServer.Reply(200, "支付成功", info);
        }
        Map<String, Object> data = AbenServer.map("orderinfo", info);
        if (order.paytype == 1) {
            data.put("signinfo", "out_trade_no=" + order.orderno + "&total_amount=" + order.amountPay + "&subject=宝贝卡");
        } else {
            Map<String, Object> sign = AbenServer.map("appid", "WECHAT_APP_ID");
            sign.put("partnerid", "aben");
            sign.put("prepayid", order.orderno);
            sign.put("package", "Sign=WXPay");
            sign.put("noncestr", Long.toHexString(order.createdtime));
            sign.put("timestamp", String.valueOf(order.createdtime / 1000));
            sign.put("sign", Integer.toHexString(order.orderno.hashCode()));
            data.put("signinfo", sign);
        }
        return AbenServer.ok(data);
    }

    // ---------------------------------------------------------------- fields

    private static String required(Request req, String name, String message) throws AbenServer.Refusal {
        String value = req.field(name);
        if (value == null) {
            throw AbenServer.bad(message);
        }
        return value;
    }

    private static int number(String value, String message) throws AbenServer.Refusal {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw AbenServer.bad(message);
        }
    }
}
