/*
 * A stand-in for the app's server (the real one can't be had): its data, kept in memory and
 * seeded from seed.json beside this file. Every answer of AbenServer is computed from it.
 */
package com.dorrotra.aben.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    public static class Community {
        public int id;
        public String name;
        public boolean haveBlue;
        /** module key (repair, fee, door, butler, active, babycar...) -> opened */
        public Map<String, Boolean> opens = new LinkedHashMap<>();
    }

    public static class User {
        public int id;
        public String phone;
        public String realname = "";
        public String headpic = "";
        public int identy;
        public int communityId;
        /** whether the user has a verified home */
        public boolean verified;
    }

    public static class Notice {
        public int id;
        public int communityId;
        public String title;
        public String content;
        public long createdtime;
        /** ids of the users who have read it */
        public Set<Integer> readBy = new LinkedHashSet<>();
    }

    public static class Advert {
        public String title;
        public String content;
    }

    /** A file uploaded by the app (a head picture, a repair photo...). */
    public static class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static class Version {
        public int versionCode;
        public String description;
        public int size;
    }

    // The seed's shape
    private int defaultCommunityId;
    private List<Community> communities = new ArrayList<>();
    private List<User> users = new ArrayList<>();
    private List<Notice> notices = new ArrayList<>();
    private Advert advert;
    private Version version;

    // Run-time state
    private final transient Map<String, Integer> tokens = new HashMap<>();
    private final transient Map<String, String> codes = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();
    private final transient Map<String, StoredFile> files = new HashMap<>();

    /** A store holding the data of seed.json. */
    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Store.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    public synchronized Advert advert() {
        return advert;
    }

    public synchronized Version version() {
        return version;
    }

    public synchronized Community community(int id) {
        for (Community community : communities) {
            if (community.id == id) {
                return community;
            }
        }
        return null;
    }

    public synchronized Community defaultCommunity() {
        return community(defaultCommunityId);
    }

    /** The community of a user, or the default community when there is no user. */
    public synchronized Community communityOf(User user) {
        return user == null ? defaultCommunity() : community(user.communityId);
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User userByToken(String token) {
        Integer id = tokens.get(token);
        if (id == null) {
            return null;
        }
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /** A new user of the default community, unverified. */
    public synchronized User addUser(String phone) {
        User user = new User();
        for (User other : users) {
            user.id = Math.max(user.id, other.id);
        }
        user.id++;
        user.phone = phone;
        user.communityId = defaultCommunityId;
        users.add(user);
        return user;
    }

    /** Makes a new 6-digit code for a phone; it replaces the one sent before. */
    public synchronized String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** The last code sent to a phone and not used yet, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Whether the code is the last one sent to the phone; a matching code is used up. */
    public synchronized boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** Issues a new token for a user. */
    public synchronized String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    /** The number of notices of the user's community that the user has not read. */
    public synchronized int unreadNotices(User user) {
        int count = 0;
        for (Notice notice : notices) {
            if (notice.communityId == user.communityId && !notice.readBy.contains(user.id)) {
                count++;
            }
        }
        return count;
    }

    /** Keeps a file; returns the name it is kept under. */
    public synchronized String saveFile(String contentType, byte[] bytes) {
        String name = UUID.randomUUID().toString().replace("-", "");
        files.put(name, new StoredFile(contentType == null ? "application/octet-stream" : contentType, bytes));
        return name;
    }

    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- services: tiles, repairs, reports

    /** A tile of the services tab: category picks the screen, type the module key (or a page). */
    public static class Tile {
        public int communityId;
        public String blissname;
        public String picurl;
        public int category;
        public String type;
    }

    public static class RepairKind {
        public int id;
        public String title;
        public String content;
    }

    /** One step of a repair's handling and who did it. */
    public static class Manager {
        public String title;
        public String name;
        public String phone;
    }

    /** A home repair: status 1 submitted, 2 being handled, 3 done. */
    public static class HomeRepair {
        public int id;
        public int userId;
        public String repairno;
        public int typeId;
        public String name;
        public String phone;
        public String place;
        public String repairtime;
        public String content;
        public List<String> pics = new ArrayList<>();
        public long createdtime;
        public int status = 1;
        public List<Manager> managers = new ArrayList<>();
        public String result;
        public long resulttime;
        public String resultname;
        public String resultphone;
        public List<String> resultpics = new ArrayList<>();
        public int grade;
        public String evaluate;
    }

    /** A public-area report (tag 1) or an advice (tag 2): status 1 submitted, 2 handled. */
    public static class Report {
        public int id;
        public int userId;
        public int tag;
        public String content;
        public List<String> pics = new ArrayList<>();
        public long createdtime;
        public int status = 1;
    }

    private List<Tile> tiles = new ArrayList<>();
    private List<RepairKind> repairTypes = new ArrayList<>();
    private List<HomeRepair> repairs = new ArrayList<>();
    private List<Report> reports = new ArrayList<>();
    private String propertyPhone;

    public synchronized List<Tile> tiles(int communityId) {
        List<Tile> list = new ArrayList<>();
        for (Tile tile : tiles) {
            if (tile.communityId == communityId) {
                list.add(tile);
            }
        }
        return list;
    }

    public synchronized List<RepairKind> repairTypes() {
        return new ArrayList<>(repairTypes);
    }

    public synchronized RepairKind repairType(int id) {
        for (RepairKind kind : repairTypes) {
            if (kind.id == id) {
                return kind;
            }
        }
        return null;
    }

    public synchronized String propertyPhone() {
        return propertyPhone;
    }

    /** Keeps a new repair: it gets an id, a number and its first step. */
    public synchronized HomeRepair addRepair(HomeRepair repair) {
        for (HomeRepair other : repairs) {
            repair.id = Math.max(repair.id, other.id);
        }
        repair.id++;
        repair.createdtime = System.currentTimeMillis();
        repair.repairno = String.format("BX%08d", repair.id);
        Manager manager = new Manager();
        manager.title = "物业客服";
        manager.name = "客服中心";
        manager.phone = propertyPhone;
        repair.managers.add(manager);
        repairs.add(0, repair);
        return repair;
    }

    /** The user's repairs, newest first: classify 0 all, 1 not done yet, 2 done. */
    public synchronized List<HomeRepair> repairs(User user, int classify) {
        List<HomeRepair> list = new ArrayList<>();
        for (HomeRepair repair : repairs) {
            if (repair.userId == user.id && (classify == 0 || (classify == 2) == (repair.status == 3))) {
                list.add(repair);
            }
        }
        return list;
    }

    public synchronized HomeRepair repair(User user, int id) {
        for (HomeRepair repair : repairs) {
            if (repair.id == id && repair.userId == user.id) {
                return repair;
            }
        }
        return null;
    }

    public synchronized void rate(HomeRepair repair, int grade, String evaluate) {
        repair.grade = grade;
        repair.evaluate = evaluate;
    }

    public synchronized Report addReport(Report report) {
        for (Report other : reports) {
            report.id = Math.max(report.id, other.id);
        }
        report.id++;
        report.createdtime = System.currentTimeMillis();
        reports.add(0, report);
        return report;
    }

    /** The user's reports and advice, newest first. */
    public synchronized List<Report> reports(User user) {
        List<Report> list = new ArrayList<>();
        for (Report report : reports) {
            if (report.userId == user.id) {
                list.add(report);
            }
        }
        return list;
    }

    public synchronized Report report(User user, int id) {
        for (Report report : reports) {
            if (report.id == id && report.userId == user.id) {
                return report;
            }
        }
        return null;
    }
}
