/*
 * A stand-in for the app's server (the real one can't be had): the events (活动) of each
 * community, listed page by page, their pages, the users' joins and their sign-ins by the
 * events' QR codes.
 */
package com.dorrotra.aben.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class EventRoutes {

    private final AbenServer server;

    EventRoutes(AbenServer server) {
        this.server = server;
        server.api("/active/list", this::list);
        server.api("/active/my", this::my);
        server.content("/active/page", "text/html; charset=utf-8", this::page);
        server.content("/active/join", "text/html; charset=utf-8", this::join);
        server.api("/active/signin", this::signin);
    }

    /** The events of the user's community, a page at a time. */
    private AbenServer.Reply list(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        return AbenServer.ok(rows(page(req, server.store.events(user.communityId)), user));
    }

    /** The events the user joined, a page at a time. */
    private AbenServer.Reply my(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        return AbenServer.ok(rows(page(req, server.store.joinedEvents(user)), user));
    }

    /** The event's page: what, when, who joined, and the links to join and to sign in. */
    private byte[] page(Request req) throws AbenServer.Refusal {
        Store.Event event = event(req);
        Store.User user = tokenUser(req);
        StringBuilder html = head(event.title)
                .append("<img src=\"").append(server.pic("active" + event.id)).append("\" width=\"100%\">")
                .append("<h2>").append(AbenServer.escape(event.title)).append("</h2>")
                .append("<p>时间：").append(time(event)).append("</p>")
                .append("<p>").append(AbenServer.escape(event.content)).append("</p>")
                .append("<p>已有").append(event.joined.size()).append("人报名</p>");
        if (user != null && event.checkedIn.contains(user.id)) {
            html.append("<p>您已签到</p>");
        } else if (user != null && event.joined.contains(user.id)) {
            html.append("<p>您已报名</p><p><a href=\"/active/scanner\">扫码签到</a></p>");
        } else {
            html.append("<p><a href=\"/active/join?id=").append(event.id).append("&token=")
                    .append(req.field("token") == null ? "" : req.field("token")).append("\">我要报名</a></p>");
        }
        return html.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Joins the user of the token to the event, and answers with a page. */
    private byte[] join(Request req) throws AbenServer.Refusal {
        Store.Event event = event(req);
        Store.User user = tokenUser(req);
        if (user == null) {
            throw new AbenServer.Refusal(401, "请先登录");
        }
        String said = server.store.join(event, user) ? "报名成功" : "您已报名过该活动";
        return head(said).append("<h2>").append(said).append("</h2><p>")
                .append(AbenServer.escape(event.title)).append("</p><p><a href=\"/active/page?id=")
                .append(event.id).append("&token=").append(req.field("token")).append("\">返回活动</a></p></body></html>\n")
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Signs the user in at the event whose QR code was scanned. */
    private AbenServer.Reply signin(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        String content = req.field("content");
        if (content == null) {
            throw AbenServer.bad("二维码内容不能为空");
        }
        Store.Event event = server.store.eventByCode(content);
        if (event == null) {
            throw AbenServer.bad("不是有效的签到二维码");
        }
        if (!event.joined.contains(user.id)) {
            throw AbenServer.bad("您还未报名该活动");
        }
        if (!server.store.checkIn(event, user)) {
            throw AbenServer.bad("您已签到，无需重复签到");
        }
        Map<String, Object> data = AbenServer.map("id", event.id);
        data.put("title", event.title);
        return new AbenServer.Reply(200, "签到成功", data);
    }

    // ---------------------------------------------------------------- helpers

    /** The page of the list that the fields pageindex (from 1) and pagesize ask for. */
    private static List<Store.Event> page(Request req, List<Store.Event> events) throws AbenServer.Refusal {
        int index;
        int size;
        try {
            index = Integer.parseInt(req.field("pageindex"));
            size = Integer.parseInt(req.field("pagesize"));
        } catch (NumberFormatException e) {
            throw AbenServer.bad("页码不正确");
        }
        if (index < 1 || size < 1) {
            throw AbenServer.bad("页码不正确");
        }
        int from = Math.min(events.size(), (index - 1) * size);
        return events.subList(from, Math.min(events.size(), from + size));
    }

    private List<Map<String, Object>> rows(List<Store.Event> events, Store.User user) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Event event : events) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", event.id);
            row.put("title", event.title);
            row.put("content", event.content);
            row.put("picurl", server.pic("active" + event.id));
            row.put("url", server.getBaseUrl() + "/active/page?id=" + event.id);
            row.put("starttime", event.starttime);
            row.put("endtime", event.endtime);
            row.put("state", now < event.starttime ? 0 : now <= event.endtime ? 1 : 2);
            row.put("number", event.joined.size());
            row.put("ischeckin", event.checkedIn.contains(user.id) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    private Store.Event event(Request req) throws AbenServer.Refusal {
        try {
            Store.Event event = server.store.event(Integer.parseInt(req.field("id")));
            if (event != null) {
                return event;
            }
        } catch (NumberFormatException e) {
            // no such event
        }
        throw new AbenServer.Refusal(404, "活动不存在");
    }

    /** The user of the field token (a page's address carries it), or null without one. */
    private Store.User tokenUser(Request req) throws AbenServer.Refusal {
        String token = req.field("token");
        if (token == null) {
            return null;
        }
        Store.User user = server.store.userByToken(token);
        if (user == null) {
            throw new AbenServer.Refusal(401, "请先登录");
        }
        return user;
    }

    private static StringBuilder head(String title) {
        return new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(AbenServer.escape(title)).append("</title></head>\n<body>");
    }

    private static String time(Store.Event event) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(event.starttime)) + " 至 " + format.format(new Date(event.endtime));
    }
}
