/*
 * A stand-in for the app's server (the real one can't be had): the routes of the addresses and the
 * identity check. A user picks a community, a building and a home, adds the address with an
 * identity, and verifies it against the owner the property holds for that home.
 */
package com.dorrotra.aben.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AddressRoutes {

    private static final String[] IDENTITIES = {"", "业主", "家属", "租户", "嘉宾"};

    private final AbenServer server;
    private final Store store;

    AddressRoutes(AbenServer server) {
        this.server = server;
        this.store = server.store;
        server.api("/address/searchGarden", this::searchGarden);
        server.api("/address/buildings", this::buildings);
        server.api("/address/homes", this::homes);
        server.api("/address/add", this::add);
        server.api("/address/list", this::list);
        server.api("/address/delete", this::delete);
        server.api("/address/setDefault", this::setDefault);
        server.api("/address/identy", this::identy);
        server.api("/address/verify", this::verify);
    }

    private AbenServer.Reply searchGarden(Request req) throws AbenServer.Refusal {
        String keyword = req.field("keyword");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.Community community : store.searchCommunities(keyword == null ? null : keyword.trim())) {
            Map<String, Object> garden = AbenServer.map("id", community.id);
            garden.put("gardenname", community.name);
            data.add(garden);
        }
        return AbenServer.ok(data);
    }

    private AbenServer.Reply buildings(Request req) throws AbenServer.Refusal {
        List<String> data = new ArrayList<>();
        for (Store.Building building : store.buildingsOf(community(req))) {
            data.add(building.name);
        }
        return AbenServer.ok(data);
    }

    private AbenServer.Reply homes(Request req) throws AbenServer.Refusal {
        Store.Community community = community(req);
        String name = req.field("buildingname");
        for (Store.Building building : store.buildingsOf(community)) {
            if (building.name.equals(name)) {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Store.Home home : building.homes) {
                    data.add(AbenServer.map("userBuildingName", building.name + home.name));
                }
                return AbenServer.ok(data);
            }
        }
        throw AbenServer.bad("请选择楼栋");
    }

    private AbenServer.Reply add(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.Community community = community(req);
        String homeName = req.field("homename");
        Store.Building building = homeName == null ? null : store.buildingOf(community, homeName);
        if (building == null) {
            throw AbenServer.bad("请选择楼栋房号");
        }
        int identytype = identity(req.field("identytype"));
        String home = homeName.substring(building.name.length());
        for (Store.Address address : store.addressesOf(user)) {
            if (address.communityId == community.id && address.building.equals(building.name) && address.home.equals(home)) {
                throw AbenServer.bad("该地址已添加");
            }
        }
        store.addAddress(user, community, building.name, home, identytype);
        return new AbenServer.Reply(200, "添加成功，请尽快完成身份认证", null);
    }

    private AbenServer.Reply list(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        boolean verified = "1".equals(req.field("verified"));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.Address address : store.addressesOf(user)) {
            if ((address.state == 1) == verified) {
                Map<String, Object> row = AbenServer.map("id", address.id);
                row.put("title", store.community(address.communityId).name);
                row.put("content", address.building + address.home + " " + IDENTITIES[address.identytype]
                        + (address.state == 2 ? "（审核中）" : ""));
                row.put("createdtime", address.createdtime);
                row.put("identytype", address.identytype);
                data.add(row);
            }
        }
        return AbenServer.ok(data);
    }

    private AbenServer.Reply delete(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        store.removeAddress(user, address(req, user));
        return new AbenServer.Reply(200, "删除成功", null);
    }

    private AbenServer.Reply setDefault(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.Address address = address(req, user);
        if (address.state != 1) {
            throw AbenServer.bad("请先完成身份认证");
        }
        user.communityId = address.communityId;
        return new AbenServer.Reply(200, "已设为默认小区", null);
    }

    /** What the check of one address starts from: its identity and the head of the owner's ID number. */
    private AbenServer.Reply identy(Request req) throws AbenServer.Refusal {
        Store.Address address = address(req, server.loggedIn(req));
        Store.Home home = store.home(address);
        Map<String, Object> data = AbenServer.map("identytype", address.identytype);
        data.put("idnumleft", home.ownerIdcard.isEmpty() ? "" : home.ownerIdcard.substring(0, 14));
        return AbenServer.ok(data);
    }

    /**
     * An owner types the last 4 digits of the ID number the property holds; the others give their
     * full ID number and the owner's phone. Without an owner on file, the check waits for the property.
     */
    private AbenServer.Reply verify(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.Address address = address(req, user);
        int type = identity(req.field("authenticType"));
        String name = req.field("name");
        if (name == null || name.trim().isEmpty()) {
            throw AbenServer.bad("姓名不能为空");
        }
        Store.Home home = store.home(address);
        boolean onFile = !home.ownerIdcard.isEmpty();
        if (type == 1 && onFile) {
            String right = req.field("idcardright");
            if (right == null || right.length() != 4) {
                throw AbenServer.bad("请输入身份证号后4位");
            }
            if (!name.trim().equals(home.ownerName) || !home.ownerIdcard.endsWith(right.toUpperCase())) {
                throw AbenServer.bad("姓名或身份证号与登记的业主信息不符");
            }
        } else {
            String idcard = req.field("idcard");
            if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) {
                throw AbenServer.bad("身份证号格式不正确");
            }
            if (type != 1 && onFile && !home.ownerPhone.equals(req.field("yezhuphone"))) {
                throw AbenServer.bad("业主手机号不正确");
            }
        }
        address.identytype = type;
        if (!onFile) {
            store.setState(user, address, 2);
            return new AbenServer.Reply(200, "已提交，请等待物业审核", null);
        }
        store.setState(user, address, 1);
        return new AbenServer.Reply(200, "认证成功", null);
    }

    private Store.Community community(Request req) throws AbenServer.Refusal {
        String name = req.field("gardenname");
        if (name == null || name.isEmpty()) {
            throw AbenServer.bad("请选择小区");
        }
        Store.Community community = store.communityByName(name);
        if (community == null) {
            throw new AbenServer.Refusal(404, "小区不存在");
        }
        return community;
    }

    private Store.Address address(Request req, Store.User user) throws AbenServer.Refusal {
        String id = req.field("addressid");
        Store.Address address = id == null || !id.matches("\\d+") ? null : store.address(user, Integer.parseInt(id));
        if (address == null) {
            throw new AbenServer.Refusal(404, "地址不存在");
        }
        return address;
    }

    private static int identity(String value) throws AbenServer.Refusal {
        if (value == null || !value.matches("[1-4]")) {
            throw AbenServer.bad("请选择身份");
        }
        return Integer.parseInt(value);
    }
}
