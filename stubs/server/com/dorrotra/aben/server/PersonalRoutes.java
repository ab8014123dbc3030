/*
 * A stand-in for the app's server (the real one can't be had): the personal centre's routes, beside
 * AbenServer's SMS code and login. Logging out drops the token, so a later call with it is refused;
 * an uploaded head picture is kept and its address stored as the user's headpic; the gifts page
 * lists the gifts the user holds.
 */
package com.dorrotra.aben.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class PersonalRoutes {

    private final AbenServer server;

    PersonalRoutes(AbenServer server) {
        this.server = server;
        server.api("/user/logout", this::logout);
        server.api("/user/uploadHead", this::uploadHead);
        server.content("/pages/present.html", "text/html; charset=utf-8", this::presentPage);
    }

    private AbenServer.Reply logout(Request req) throws AbenServer.Refusal {
        server.loggedIn(req);
        server.store.dropToken(req.field("access_token").replaceFirst("^Bearer", "").trim());
        return new AbenServer.Reply(200, "已退出登录", null);
    }

    private AbenServer.Reply uploadHead(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Request.Upload upload = req.file("file");
        if (upload == null || upload.bytes.length == 0) {
            throw AbenServer.bad("请选择头像图片");
        }
        if (upload.contentType == null || !upload.contentType.startsWith("image/")) {
            throw AbenServer.bad("头像必须是图片");
        }
        String url = server.saveUpload(upload);
        server.store.setHeadpic(user, url);
        return AbenServer.ok(AbenServer.map("headpic", url));
    }

    private byte[] presentPage(Request req) throws AbenServer.Refusal {
        List<Store.Gift> gifts = server.store.giftsOf(server.loggedIn(req));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>我的礼品</title></head>\n<body>");
        if (gifts.isEmpty()) {
            html.append("<p>暂无礼品</p>");
        }
        for (Store.Gift gift : gifts) {
            html.append("<div><h3>").append(AbenServer.escape(gift.name)).append("</h3><p>")
                    .append(AbenServer.escape(gift.source)).append(" · ").append(format.format(new Date(gift.time)))
                    .append("</p></div>");
        }
        return html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
    }
}
