/*
 * A stand-in for the app's server (the real one can't be had): the routes of the smart door.
 * The banner of the door screen; a user's keys per community, each with the id and password of
 * its Bluetooth lock; a key added through one of the user's verified addresses; the records of the
 * tries at a door that the app uploads, and the list of the user's openings.
 */
package com.dorrotra.aben.server;

import static com.dorrotra.aben.server.AbenServer.bad;
import static com.dorrotra.aben.server.AbenServer.map;
import static com.dorrotra.aben.server.AbenServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class DoorRoutes {

    private final AbenServer server;

    DoorRoutes(AbenServer server) {
        this.server = server;
        server.api("/door/banner", this::banner);
        server.api("/door/myKeys", this::myKeys);
        server.api("/door/addKey", this::addKey);
        server.api("/door/upOpenRecord", this::upOpenRecord);
        server.api("/door/openList", this::openList);
    }

    private AbenServer.Reply banner(Request req) throws AbenServer.Refusal {
        Store.Community community = server.store.communityOf(server.loggedIn(req));
        return ok(map("picurl", server.pic("door_banner_" + community.id)));
    }

    /** The user's keys, grouped by the community of their locks. */
    private AbenServer.Reply myKeys(Request req) throws AbenServer.Refusal {
        Map<Integer, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Store.Key key : server.store.keysOf(server.loggedIn(req))) {
            Store.Lock lock = server.store.lock(key.lockId);
            Map<String, Object> row = map("lockid", lock.id);
            row.put("deviceid", lock.deviceid);
            row.put("openpwd", lock.openpwd);
            row.put("villageid", lock.communityId);
            row.put("buildid", lock.buildid);
            row.put("lockname", lock.lockname);
            row.put("locktype", lock.locktype);
            row.put("picurl", server.pic("lock_" + lock.buildid));
            row.put("endtime", key.endtime);
            groups.computeIfAbsent(lock.communityId, id -> new ArrayList<>()).add(row);
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> row = map("gardenname", server.store.community(group.getKey()).name);
            row.put("result", group.getValue());
            data.add(row);
        }
        return ok(data);
    }

    /** The keys of the community of one of the user's verified addresses. */
    private AbenServer.Reply addKey(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.Address address;
        try {
            address = server.store.address(user, Integer.parseInt(req.field("addressid")));
        } catch (NumberFormatException e) {
            throw bad("请选择住址");
        }
        if (address == null) {
            throw new AbenServer.Refusal(404, "住址不存在");
        }
        if (address.state != 1) {
            throw bad("该住址尚未认证");
        }
        if (server.store.locksOf(address.communityId).isEmpty()) {
            throw bad("该小区暂未开通智能门禁");
        }
        if (server.store.giveKeys(user, address.communityId, System.currentTimeMillis()) == 0) {
            throw bad("您已拥有该小区的钥匙");
        }
        return new AbenServer.Reply(200, "添加成功", null);
    }

    /** Keeps one try at a door with a lock that the user holds a key for. */
    private AbenServer.Reply upOpenRecord(Request req) throws AbenServer.Refusal {
        Store.User user = server.loggedIn(req);
        Store.OpenRecord record = new Store.OpenRecord();
        record.userId = user.id;
        try {
            record.lockid = Integer.parseInt(req.field("lockid"));
            record.opentime = Long.parseLong(req.field("opentime"));
            record.opensuccess = Integer.parseInt(req.field("opensuccess"));
            record.villageid = Integer.parseInt(req.field("villageid"));
            record.buildid = Integer.parseInt(req.field("buildid"));
        } catch (NumberFormatException e) {
            throw bad("开门记录不完整");
        }
        boolean held = false;
        for (Store.Key key : server.store.keysOf(user)) {
            held |= key.lockId == record.lockid;
        }
        if (!held) {
            throw bad("没有该门锁的钥匙");
        }
        if (record.opensuccess != 0 && record.opensuccess != 1) {
            throw bad("开门结果不正确");
        }
        server.store.addOpenRecord(record);
        return new AbenServer.Reply(200, "上传成功", null);
    }

    /** The user's openings (the tries that opened the door), the newest first. */
    private AbenServer.Reply openList(Request req) throws AbenServer.Refusal {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Store.OpenRecord record : server.store.openRecordsOf(server.loggedIn(req))) {
            Store.Lock lock = server.store.lock(record.lockid);
            if (record.opensuccess == 1 && lock != null) {
                Map<String, Object> row = map("opentime", record.opentime);
                row.put("placetype", lock.locktype);
                row.put("place", server.store.community(lock.communityId).name + lock.lockname);
                row.put("picurl", server.pic("lock_" + lock.buildid));
                data.add(row);
            }
        }
        return ok(data);
    }
}
