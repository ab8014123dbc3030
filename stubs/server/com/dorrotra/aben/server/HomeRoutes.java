/*
 * A stand-in for the app's server (the real one can't be had): the home area's routes. The home
 * feed (banner adverts, announcements, a page of news) and the service tiles of the user's
 * community, its latest notices, the user's messages and notices with their read state, and the
 * pages that these link.
 */
package com.dorrotra.aben.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeRoutes {

    private static final String HTML = "text/html; charset=utf-8";

    private final AbenServer server;
    private final Store store;

    HomeRoutes(AbenServer server) {
        this.server = server;
        this.store = server.store;
        server.api("/home/message", this::homeMessage);
        server.api("/home/deractors", this::deractors);
        server.api("/notice/new", this::newNotices);
        server.api("/notice/list", this::notices);
        server.api("/notice/read", this::readNotice);
        server.api("/message/list", this::messages);
        server.content("/pages/news.html", HTML, req -> page(store.news(id(req))));
        server.content("/pages/ad.html", HTML, req -> page(store.homeAd(id(req))));
        server.content("/pages/notice.html", HTML, req -> {
            Store.Notice notice = store.notice(id(req));
            if (notice == null) {
                throw new AbenServer.Refusal(404, "内容不存在");
            }
            return page(notice.title, notice.content);
        });
        server.content("/pages/message.html", HTML, req -> page(store.message(id(req))));
        server.content("/pages/yellowpage.html", HTML, req -> page(store.page("yellowpage")));
        server.content("/pages/agreement.html", HTML, req -> page(store.page("agreement")));
    }

    /** The home feed of the user's community (the default one when logged out): a page of news. */
    private AbenServer.Reply homeMessage(Request req) throws AbenServer.Refusal {
        Store.Community community = store.communityOf(server.user(req));
        List<Map<String, Object>> ads = new ArrayList<>();
        for (Store.HomeAd ad : store.homeAds(community.id)) {
            Map<String, Object> row = AbenServer.map("id", ad.id);
            row.put("title", ad.title);
            row.put("picurl", server.pic("ad" + ad.id));
            row.put("url", url("ad", ad.id));
            ads.add(row);
        }
        List<Map<String, Object>> news = new ArrayList<>();
        for (Store.News item : paged(store.newsOf(community.id), req)) {
            Map<String, Object> row = AbenServer.map("id", item.id);
            row.put("title", item.title);
            row.put("content", item.content);
            row.put("picurl", server.pic("news" + item.id));
            row.put("url", url("news", item.id));
            row.put("createdtime", item.createdtime);
            news.add(row);
        }
        Map<String, Object> data = AbenServer.map("ads", ads);
        data.put("announces", latestNotices(community));
        data.put("news", news);
        return AbenServer.ok(data);
    }

    /** The service tiles of the user's community, in their groups: single, two, three a row. */
    private AbenServer.Reply deractors(Request req) throws AbenServer.Refusal {
        Store.Community community = store.communityOf(server.user(req));
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Store.TileGroup group : store.tileGroups()) {
            List<Map<String, Object>> value = new ArrayList<>();
            for (Store.Tile tile : group.tiles) {
                if (!tile.communityIds.contains(community.id)) {
                    continue;
                }
                Map<String, Object> row = AbenServer.map("id", tile.id);
                row.put("village", community.id);
                row.put("blissname", tile.blissname);
                row.put("type", tile.type);
                row.put("picurl", server.pic("tile" + tile.id));
                row.put("isWebView", tile.webUrl == null ? 0 : 1);
                row.put("webUrl", tile.webUrl == null ? null : server.getBaseUrl() + tile.webUrl);
                value.add(row);
            }
            Map<String, Object> row = AbenServer.map("key", group.key);
            row.put("keyName", group.keyName);
            row.put("value", value);
            groups.add(row);
        }
        return AbenServer.ok(groups);
    }

    private AbenServer.Reply newNotices(Request req) throws AbenServer.Refusal {
        return AbenServer.ok(latestNotices(store.communityOf(server.user(req))));
    }

    /** The notices of the user's community, newest first, each with whether the user read it. */
    private AbenServer.Reply notices(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Notice notice : paged(store.noticesOf(user.communityId), req)) {
            Map<String, Object> row = AbenServer.map("id", notice.id);
            row.put("title", notice.title);
            row.put("content", notice.content);
            row.put("url", url("notice", notice.id));
            row.put("createdtime", notice.createdtime);
            row.put("isread", notice.readBy.contains(user.id) ? 1 : 0);
            rows.add(row);
        }
        return AbenServer.ok(rows);
    }

    /** Marks a notice read by the user; answers the number still unread. */
    private AbenServer.Reply readNotice(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.Notice notice = store.notice(id(req));
        if (notice == null || notice.communityId != user.communityId) {
            throw new AbenServer.Refusal(404, "通知不存在");
        }
        return new AbenServer.Reply(200, "已读", store.readNotice(user, notice));
    }

    private AbenServer.Reply messages(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Message message : paged(store.messagesOf(user.id), req)) {
            Map<String, Object> row = AbenServer.map("id", message.id);
            row.put("title", message.title);
            row.put("content", message.content);
            row.put("picurl", server.pic("message" + message.id));
            row.put("url", url("message", message.id));
            row.put("createdtime", message.createdtime);
            rows.add(row);
        }
        return AbenServer.ok(rows);
    }

    private List<Map<String, Object>> latestNotices(Store.Community community) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Notice notice : store.noticesOf(community.id)) {
            if (rows.size() == 3) {
                break;
            }
            Map<String, Object> row = AbenServer.map("id", notice.id);
            row.put("title", notice.title);
            row.put("content", notice.content);
            row.put("url", url("notice", notice.id));
            rows.add(row);
        }
        return rows;
    }

    /** The page of a list that the fields pageIndex (from 1) and pageSize ask for. */
    private static <T> List<T> paged(List<T> list, Request req) throws AbenServer.Refusal {
        int index = number(req, "pageIndex");
        int size = number(req, "pageSize");
        int from = Math.min((index - 1) * size, list.size());
        return list.subList(from, Math.min(from + size, list.size()));
    }

    private static int number(Request req, String name) throws AbenServer.Refusal {
        try {
            int value = Integer.parseInt(req.field(name));
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw AbenServer.bad("分页参数不正确");
    }

    private static int id(Request req) throws AbenServer.Refusal {
        try {
            return Integer.parseInt(req.field("id"));
        } catch (NumberFormatException e) {
            throw AbenServer.bad("编号不正确");
        }
    }

    private String url(String kind, int id) {
        return server.getBaseUrl() + "/pages/" + kind + ".html?id=" + id;
    }

    private static byte[] page(Store.Page page) throws AbenServer.Refusal {
        if (page == null) {
            throw new AbenServer.Refusal(404, "内容不存在");
        }
        return page(page.title, page.content);
    }

    private static byte[] page(String title, String content) {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + AbenServer.escape(title) + "</title></head>\n<body>"
                + "<h2>" + AbenServer.escape(title) + "</h2>"
                + "<p>" + AbenServer.escape(content) + "</p>"
                + "</body></html>\n";
        return html.getBytes(StandardCharsets.UTF_8);
    }
}
