/*
 * A stand-in for the app's server (the real one can't be had): the services tab's routes. The tiles
 * of each community, the repair types, the user's home repairs (steps, handlers, photos, result and
 * rating) and the user's public-area reports and advice, with the photos uploaded for them.
 */
package com.dorrotra.aben.server;

import static com.dorrotra.aben.server.AbenServer.bad;
import static com.dorrotra.aben.server.AbenServer.map;
import static com.dorrotra.aben.server.AbenServer.ok;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RepairRoutes {

    private static final String[] REPAIR_STATUS = {"", "待处理", "处理中", "已完成"};
    private static final String[] REPORT_TYPE = {"", "公共报修", "投诉建议"};
    private static final String[] REPORT_STATUS = {"", "已提交", "已处理"};

    private final AbenServer server;

    RepairRoutes(AbenServer server) {
        this.server = server;
        server.api("/servive/deractors", this::deractors);
        server.content("/pages/guide.html", "text/html; charset=utf-8", this::guide);
        server.api("/repair/types", this::types);
        server.api("/repair/upload", this::upload);
        server.api("/repair/add", this::addRepair);
        server.api("/repair/list", this::repairs);
        server.api("/repair/detail", this::repairDetail);
        server.api("/repair/rate", this::rate);
        server.api("/report/add", this::addReport);
        server.api("/report/list", this::reports);
        server.api("/report/detail", this::reportDetail);
    }

    private AbenServer.Reply deractors(Request req) throws AbenServer.Refusal {
        Store.Community community = server.store.communityOf(server.user(req));
        List<Map<String, Object>> value = new ArrayList<>();
        for (Store.ServiceTile tile : server.store.tiles(community.id)) {
            Map<String, Object> bean = map("blissname", tile.blissname);
            bean.put("picurl", server.pic(tile.picurl));
            bean.put("category", tile.category);
            bean.put("type", tile.type.startsWith("/") ? server.getBaseUrl() + tile.type : tile.type);
            value.add(bean);
        }
        Map<String, Object> group = map("key", "servive");
        group.put("keyName", community.name);
        group.put("value", value);
        List<Object> data = new ArrayList<>();
        data.add(group);
        return new AbenServer.Reply(200, "成功", data);
    }

    private byte[] guide(Request req) {
        return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>社区指南</title></head>\n<body>"
                + "<h2>社区指南</h2><p>物业服务中心电话：" + AbenServer.escape(server.store.propertyPhone())
                + "</p><p>工作时间：每天 8:00-18:00</p></body></html>\n").getBytes(StandardCharsets.UTF_8);
    }

    private AbenServer.Reply types(Request req) throws AbenServer.Refusal {
        server.loggedIn(req);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.RepairKind kind : server.store.repairTypes()) {
            data.add(type(kind));
        }
        return ok(data);
    }

    private Map<String, Object> type(Store.RepairKind kind) {
        Map<String, Object> bean = map("id", kind.id);
        bean.put("title", kind.title);
        bean.put("content", kind.content);
        bean.put("picurl", server.pic("repairtype" + kind.id));
        return bean;
    }

    private AbenServer.Reply upload(Request req) throws AbenServer.Refusal {
        server.loggedIn(req);
        Request.Upload file = req.file("file");
        if (file == null || file.bytes.length == 0) {
            throw bad("请选择图片");
        }
        return ok(map("url", server.saveUpload(file)));
    }

    private AbenServer.Reply addRepair(Request req) throws AbenServer.Refusal {
        Store.HomeRepair repair = new Store.HomeRepair();
        repair.userId = server.loggedIn(req).id;
        repair.name = required(req, "name", "请填写联系人");
        repair.phone = AbenServer.phone(req);
        repair.place = required(req, "place", "请填写报修地址");
        repair.repairtime = required(req, "repairtime", "请选择上门时间");
        repair.typeId = number(req.field("typeid"));
        if (server.store.repairType(repair.typeId) == null) {
            throw bad("请选择报修类型");
        }
        repair.content = required(req, "content", "请描述您遇到的问题");
        repair.pics = pics(req);
        return ok(map("id", server.store.addRepair(repair).id));
    }

    private AbenServer.Reply repairs(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.HomeRepair repair : page(req, server.store.repairs(user, number(req.field("classify"))))) {
            Store.RepairKind kind = server.store.repairType(repair.typeId);
            Map<String, Object> bean = map("id", repair.id);
            bean.put("picurl", repair.pics.isEmpty() ? server.pic("repairtype" + kind.id) : picture(repair.pics.get(0)));
            bean.put("title", kind.title);
            bean.put("content", repair.content);
            bean.put("createdtime", repair.createdtime);
            bean.put("repairno", repair.repairno);
            bean.put("statusStr", REPAIR_STATUS[repair.status]);
            data.add(bean);
        }
        return ok(data);
    }

    private AbenServer.Reply repairDetail(Request req) throws AbenServer.Refusal {
        Store.HomeRepair repair = repair(req);
        Map<String, Object> data = map("repairno", repair.repairno);
        data.put("status", repair.status);
        data.put("name", repair.name);
        data.put("place", repair.place);
        data.put("repairtime", repair.repairtime);
        data.put("content", repair.content);
        data.put("pics", pictures(repair.pics));
        data.put("managers", repair.managers);
        data.put("result", repair.result);
        data.put("resulttime", repair.resulttime);
        data.put("resultname", repair.resultname);
        data.put("resultphone", repair.resultphone);
        data.put("resultpics", pictures(repair.resultpics));
        data.put("grade", repair.grade);
        data.put("evaluate", repair.evaluate);
        return ok(data);
    }

    private AbenServer.Reply rate(Request req) throws AbenServer.Refusal {
        Store.HomeRepair repair = repair(req);
        int grade = number(req.field("grade"));
        if (grade < 1 || grade > 5) {
            throw bad("请选择评分");
        }
        if (repair.status != 3) {
            throw bad("维修完成后才能评价");
        }
        if (repair.grade > 0) {
            throw bad("您已评价过了");
        }
        String evaluate = req.field("evaluate");
        server.store.rate(repair, grade, evaluate == null ? "" : evaluate.trim());
        return new AbenServer.Reply(200, "评价成功", null);
    }

    private AbenServer.Reply addReport(Request req) throws AbenServer.Refusal {
        Store.Report report = new Store.Report();
        report.userId = server.loggedIn(req).id;
        report.tag = number(req.field("tag"));
        if (report.tag != 1 && report.tag != 2) {
            throw bad("类型不正确");
        }
        report.content = required(req, "content", "请输入内容");
        report.pics = pics(req);
        server.store.addReport(report);
        return new AbenServer.Reply(200, report.tag == 1 ? "报修已提交，物业将尽快处理" : "感谢您的建议，我们会尽快回复", null);
    }

    private AbenServer.Reply reports(Request req) throws AbenServer.Refusal {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.Report report : page(req, server.store.reports(server.loggedIn(req)))) {
            Map<String, Object> bean = map("id", report.id);
            bean.put("tag", report.tag);
            bean.put("typeString", REPORT_TYPE[report.tag]);
            bean.put("repairInfo", report.content);
            bean.put("createdtime", report.createdtime);
            data.add(bean);
        }
        return ok(data);
    }

    private AbenServer.Reply reportDetail(Request req) throws AbenServer.Refusal {
        Store.Report report = server.store.report(server.loggedIn(req), number(req.field("id")));
        if (report == null) {
            throw new AbenServer.Refusal(404, "内容不存在");
        }
        Map<String, Object> data = map("title", REPORT_TYPE[report.tag]);
        data.put("createdtime", report.createdtime);
        data.put("status", REPORT_STATUS[report.status]);
        data.put("content", report.content);
        data.put("pics", pictures(report.pics));
        data.put("phone", server.store.propertyPhone());
        return ok(data);
    }

    // ---------------------------------------------------------------- helpers

    private Store.HomeRepair repair(Request req) throws AbenServer.Refusal {
        Store.HomeRepair repair = server.store.repair(server.loggedIn(req), number(req.field("repairid")));
        if (repair == null) {
            throw new AbenServer.Refusal(404, "报修单不存在");
        }
        return repair;
    }

    private static String required(Request req, String name, String message) throws AbenServer.Refusal {
        String value = req.field(name);
        if (value == null || value.trim().isEmpty()) {
            throw bad(message);
        }
        return value.trim();
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The addresses of the photos posted as one comma-separated field. */
    private static List<String> pics(Request req) {
        List<String> pics = new ArrayList<>();
        String value = req.field("pics");
        if (value != null) {
            for (String pic : value.split(",")) {
                if (!pic.trim().isEmpty()) {
                    pics.add(pic.trim());
                }
            }
        }
        return pics;
    }

    /** A seeded photo is a placeholder name; an uploaded one is its address already. */
    private String picture(String pic) {
        return pic.startsWith("http") ? pic : server.pic(pic);
    }

    private List<String> pictures(List<String> pics) {
        List<String> list = new ArrayList<>();
        for (String pic : pics) {
            list.add(picture(pic));
        }
        return list;
    }

    private static <T> List<T> page(Request req, List<T> list) {
        int index = Math.max(1, number(req.field("pageIndex")));
        int size = number(req.field("pageSize"));
        if (size <= 0) {
            size = 10;
        }
        int from = Math.min(list.size(), (index - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }
}
