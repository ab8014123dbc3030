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

    // ---------------------------------------------------------------- addresses and identity

    /** A building of a community, with its homes. */
    public static class Building {
        public int communityId;
        public String name;
        public List<Home> homes = new ArrayList<>();
    }

    /** A home and its owner as the property holds them; no owner on file when ownerIdcard is empty. */
    public static class Home {
        public String name;
        public String ownerName = "";
        public String ownerIdcard = "";
        public String ownerPhone = "";
    }

    /** An address of a user. */
    public static class Address {
        public int id;
        public int userId;
        public int communityId;
        public String building;
        public String home;
        /** 1 owner, 2 family, 3 tenant, 4 guest */
        public int identytype;
        /** 0 not verified, 1 verified, 2 under review */
        public int state;
        public long createdtime;
    }

    private List<Building> buildings = new ArrayList<>();
    private List<Address> addresses = new ArrayList<>();

    public synchronized Community communityByName(String name) {
        for (Community community : communities) {
            if (community.name.equals(name)) {
                return community;
            }
        }
        return null;
    }

    /** The communities whose name holds the keyword (all of them for an empty one). */
    public synchronized List<Community> searchCommunities(String keyword) {
        List<Community> found = new ArrayList<>();
        for (Community community : communities) {
            if (keyword == null || community.name.contains(keyword)) {
                found.add(community);
            }
        }
        return found;
    }

    public synchronized List<Building> buildingsOf(Community community) {
        List<Building> found = new ArrayList<>();
        for (Building building : buildings) {
            if (building.communityId == community.id) {
                found.add(building);
            }
        }
        return found;
    }

    /** The building of a community holding the home named building + home ("1栋101室"), or null. */
    public synchronized Building buildingOf(Community community, String homeName) {
        for (Building building : buildingsOf(community)) {
            for (Home home : building.homes) {
                if ((building.name + home.name).equals(homeName)) {
                    return building;
                }
            }
        }
        return null;
    }

    public synchronized Home home(Address address) {
        for (Building building : buildings) {
            if (building.communityId == address.communityId && building.name.equals(address.building)) {
                for (Home home : building.homes) {
                    if (home.name.equals(address.home)) {
                        return home;
                    }
                }
            }
        }
        return null;
    }

    /** The user's addresses, the newest first. */
    public synchronized List<Address> addressesOf(User user) {
        List<Address> found = new ArrayList<>();
        for (Address address : addresses) {
            if (address.userId == user.id) {
                found.add(0, address);
            }
        }
        return found;
    }

    /** The user's address of this id, or null. */
    public synchronized Address address(User user, int id) {
        for (Address address : addresses) {
            if (address.userId == user.id && address.id == id) {
                return address;
            }
        }
        return null;
    }

    public synchronized Address addAddress(User user, Community community, String building, String home, int identytype) {
        Address address = new Address();
        for (Address other : addresses) {
            address.id = Math.max(address.id, other.id);
        }
        address.id++;
        address.userId = user.id;
        address.communityId = community.id;
        address.building = building;
        address.home = home;
        address.identytype = identytype;
        address.createdtime = System.currentTimeMillis();
        addresses.add(address);
        return address;
    }

    public synchronized void removeAddress(User user, Address address) {
        addresses.remove(address);
        derive(user);
    }

    public synchronized void setState(User user, Address address, int state) {
        address.state = state;
        derive(user);
    }

    /** The pass check: 1 when one of the user's addresses is verified, 2 while one is under review, 0 otherwise. */
    public synchronized int passState(User user) {
        int state = 0;
        for (Address address : addressesOf(user)) {
            if (address.state == 1) {
                return 1;
            }
            state = Math.max(state, address.state);
        }
        return state;
    }

    /** Keeps the user's verified flag and identy (the pass check) in step with the addresses. */
    private void derive(User user) {
        user.identy = passState(user);
        user.verified = user.identy == 1;
    }

    // Home: the feed, the service tiles, messages, the pages they link

    /** A page of text: an advert, a piece of news, a message, a plain page. */
    public static class Page {
        public String title;
        public String content;
    }

    public static class HomeAd extends Page {
        public int id;
        public int communityId;
    }

    public static class News extends Page {
        public int id;
        public int communityId;
        public long createdtime;
    }

    public static class Message extends Page {
        public int id;
        public int userId;
        public long createdtime;
    }

    /** A group of home tiles: key single, two or three tiles a row. */
    public static class TileGroup {
        public String key;
        public String keyName;
        public List<Tile> tiles = new ArrayList<>();
    }

    /** A home tile: a native screen named by type, or a web page when webUrl is given. */
    public static class Tile {
        public int id;
        public List<Integer> communityIds = new ArrayList<>();
        public String blissname;
        public String type;
        public String webUrl;
    }

    private List<HomeAd> homeAds = new ArrayList<>();
    private List<News> news = new ArrayList<>();
    private List<Message> messages = new ArrayList<>();
    private List<TileGroup> tileGroups = new ArrayList<>();
    private Map<String, Page> pages = new HashMap<>();

    public synchronized List<HomeAd> homeAds(int communityId) {
        List<HomeAd> list = new ArrayList<>();
        for (HomeAd ad : homeAds) {
            if (ad.communityId == communityId) {
                list.add(ad);
            }
        }
        return list;
    }

    public synchronized HomeAd homeAd(int id) {
        for (HomeAd ad : homeAds) {
            if (ad.id == id) {
                return ad;
            }
        }
        return null;
    }

    /** The news of a community, newest first. */
    public synchronized List<News> newsOf(int communityId) {
        List<News> list = new ArrayList<>();
        for (News item : news) {
            if (item.communityId == communityId) {
                list.add(item);
            }
        }
        list.sort((a, b) -> Long.compare(b.createdtime, a.createdtime));
        return list;
    }

    public synchronized News news(int id) {
        for (News item : news) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    /** The notices of a community, newest first. */
    public synchronized List<Notice> noticesOf(int communityId) {
        List<Notice> list = new ArrayList<>();
        for (Notice notice : notices) {
            if (notice.communityId == communityId) {
                list.add(notice);
            }
        }
        list.sort((a, b) -> Long.compare(b.createdtime, a.createdtime));
        return list;
    }

    public synchronized Notice notice(int id) {
        for (Notice notice : notices) {
            if (notice.id == id) {
                return notice;
            }
        }
        return null;
    }

    /** Marks a notice read by the user; gives the number of notices the user has still not read. */
    public synchronized int readNotice(User user, Notice notice) {
        notice.readBy.add(user.id);
        return unreadNotices(user);
    }

    /** The messages of a user, newest first. */
    public synchronized List<Message> messagesOf(int userId) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages) {
            if (message.userId == userId) {
                list.add(message);
            }
        }
        list.sort((a, b) -> Long.compare(b.createdtime, a.createdtime));
        return list;
    }

    public synchronized Message message(int id) {
        for (Message message : messages) {
            if (message.id == id) {
                return message;
            }
        }
        return null;
    }

    public synchronized List<TileGroup> tileGroups() {
        return tileGroups;
    }

    public synchronized Page page(String name) {
        return pages.get(name);
    }

    // ---------------------------------------------------------------- 开心管家 orders and red packets

    /** An order of the 开心管家 service. */
    public static class Order {
        public String orderno;
        public int userId;
        public String blissname;
        public long ordercreatetime;
        public String address;
        /** an add-on service, or null */
        public String auxiliaryname;
        /** the amount before the red packet, and the packet taken off it */
        public int price;
        public int redpacketMoney;
        /** the name of the red packet used, or null */
        public String favourablename;
        /** 4 待确认, 5 已完成, 6 已评价, 7 已取消, 8 已退款, 11 待支付 */
        public int status;
        public int evaluatenum;
        public String evaluatecontent;
        /** the signature issued when a pay way was chosen, checked when the payment comes back */
        public transient String sign;
    }

    /** A red packet of a user. */
    public static class Packet {
        public int id;
        public int userId;
        public int money;
        /** the least order amount it may be used on */
        public int rule;
        /** "1" 基础维修, else 全面维修 */
        public String blissType;
        public int redpacketType;
        public String redpacketTypeStr;
        public long start;
        public long end;
        public boolean used;
    }

    /** A code that gives a red packet to the first user who redeems it. */
    public static class RedeemCode {
        public String code;
        public int money;
        public int rule;
        public String blissType;
        public int redpacketType;
        public String redpacketTypeStr;
        /** how long the packet it gives stays valid */
        public int days;
        /** the user who redeemed it, or 0 */
        public int usedBy;
    }

    private List<Order> orders = new ArrayList<>();
    private List<Packet> packets = new ArrayList<>();
    private List<RedeemCode> redeemCodes = new ArrayList<>();

    /** The orders of a user, newest first. */
    public synchronized List<Order> orders(User user) {
        List<Order> mine = new ArrayList<>();
        for (Order order : orders) {
            if (order.userId == user.id) {
                mine.add(order);
            }
        }
        mine.sort((a, b) -> Long.compare(b.ordercreatetime, a.ordercreatetime));
        return mine;
    }

    /** An order of the user, or null. */
    public synchronized Order order(User user, String orderno) {
        for (Order order : orders) {
            if (order.userId == user.id && order.orderno.equals(orderno)) {
                return order;
            }
        }
        return null;
    }

    /** The packets of a user: those still usable (current), or those used or expired. */
    public synchronized List<Packet> packets(User user, boolean current, long now) {
        List<Packet> mine = new ArrayList<>();
        for (Packet packet : packets) {
            if (packet.userId == user.id && current == (!packet.used && packet.end > now)) {
                mine.add(packet);
            }
        }
        return mine;
    }

    public synchronized RedeemCode redeemCode(String code) {
        for (RedeemCode redeemCode : redeemCodes) {
            if (redeemCode.code.equalsIgnoreCase(code)) {
                return redeemCode;
            }
        }
        return null;
    }

    /** Gives the user the packet of an unused code, valid from now; the code is used up. */
    public synchronized Packet redeem(User user, RedeemCode code, long now) {
        Packet packet = new Packet();
        for (Packet other : packets) {
            packet.id = Math.max(packet.id, other.id);
        }
        packet.id++;
        packet.userId = user.id;
        packet.money = code.money;
        packet.rule = code.rule;
        packet.blissType = code.blissType;
        packet.redpacketType = code.redpacketType;
        packet.redpacketTypeStr = code.redpacketTypeStr;
        packet.start = now;
        packet.end = now + code.days * 86400000L;
        packets.add(packet);
        code.usedBy = user.id;
        return packet;
    }

    // ---------------------------------------------------------------- fees (物业缴费)

    /** A bill of one of a user's homes: unpaid until the app confirms a payment, then a paid bill. */
    public static class Fee {
        public int id;
        public int userId;
        public int addressid;
        /** the community of the home, and the home in it */
        public String village;
        public String address;
        /** the fee type: 物业费, 停车费, 水费 */
        public String title;
        public String introduce;
        public String payunit;
        public int paymoney;
        public long outputtime;
        public String orderno;
        public int ispay;
        /** the pay way chosen for it: 1 WeChat, 2 Alipay, 0 none yet */
        public int paytype;
        public String payTypeStr;
        public long paytime;
    }

    private List<Fee> fees = new ArrayList<>();

    /** The user's bills, unpaid ones first, then the newest. */
    public synchronized List<Fee> fees(User user) {
        List<Fee> mine = new ArrayList<>();
        for (Fee fee : fees) {
            if (fee.userId == user.id) {
                mine.add(fee);
            }
        }
        mine.sort((a, b) -> a.ispay != b.ispay ? a.ispay - b.ispay : Long.compare(b.outputtime, a.outputtime));
        return mine;
    }

    /** The user's bill of this order number, or null. */
    public synchronized Fee fee(User user, String orderno) {
        for (Fee fee : fees) {
            if (fee.userId == user.id && fee.orderno.equals(orderno)) {
                return fee;
            }
        }
        return null;
    }

    /** Marks a bill paid, now, the way its pay type says. */
    public synchronized void pay(Fee fee) {
        fee.ispay = 1;
        fee.paytime = System.currentTimeMillis();
        fee.payTypeStr = fee.paytype == 1 ? "微信支付" : "支付宝支付";
    }

    /** The paid bill of this order number, whoever's it is, or null. */
    public synchronized Fee paidFee(String orderno) {
        for (Fee fee : fees) {
            if (fee.ispay == 1 && fee.orderno.equals(orderno)) {
                return fee;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- personal centre

    /** A gift a user holds (from an event, a sign-in...). */
    public static class Gift {
        public int userId;
        public String name;
        public String source;
        public long time;
    }

    private List<Gift> gifts = new ArrayList<>();

    /** Ends the session of a token; a later call with it is refused. */
    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    public synchronized void setHeadpic(User user, String url) {
        user.headpic = url;
    }

    /** The user's gifts, newest first. */
    public synchronized List<Gift> giftsOf(User user) {
        List<Gift> list = new ArrayList<>();
        for (Gift gift : gifts) {
            if (gift.userId == user.id) {
                list.add(gift);
            }
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    // Baby card, baby and health files, routes (BabyRoutes)

    /** A baby file (peopleType 1) or a health file (peopleType 2) of a user. */
    public static class PeopleFile {
        public int id;
        public int userId;
        public int peopleType;
        public String name;
        public int sex;
        public int age;
        public String clasz;
        public String school;
        public String address;
    }

    public static class SchoolCity {
        public String city;
        public List<String> schools = new ArrayList<>();
    }

    /** A school bus route. */
    public static class Car {
        public int id;
        public String name;
        public String time;
        public String start;
        public String end;
    }

    /** A baby card plan that the card page offers. */
    public static class BabyService {
        public int id;
        public String title;
        public int price;
    }

    public static class BabyPacket {
        public int redPacketUserid;
        public int userId;
        public int money;
        /** the least order amount it may be used on */
        public int rule;
        public long start;
        public long end;
        public int redpacketType;
        public String redpacketTypeStr;
        public boolean used;
    }

    /** A verified address of a user. */
    public static class BabyVideo {
        public String title;
        public String src;
    }

    public static class BabyOrder {
        public int id;
        public String orderno;
        public int userId;
        public int serviceId;
        public int peopleId;
        public int carid;
        public int addressid;
        public int redPacketUserid;
        public int price;
        public int amountPay;
        public int paytype;
        public int ispaid;
        public long createdtime;
    }

    private List<PeopleFile> peopleFiles = new ArrayList<>();
    private List<SchoolCity> schoolCities = new ArrayList<>();
    private List<Car> cars = new ArrayList<>();
    private List<BabyService> babyServices = new ArrayList<>();
    private List<BabyPacket> babyPackets = new ArrayList<>();
    private List<BabyVideo> babyVideos = new ArrayList<>();
    /** user id -> balance, in yuan */
    private Map<String, Integer> balances = new HashMap<>();
    private final transient List<BabyOrder> babyOrders = new ArrayList<>();

    /** The files of one type of a user, oldest first. */
    public synchronized List<PeopleFile> peopleFiles(User user, int peopleType) {
        List<PeopleFile> list = new ArrayList<>();
        for (PeopleFile file : peopleFiles) {
            if (file.userId == user.id && file.peopleType == peopleType) {
                list.add(file);
            }
        }
        return list;
    }

    public synchronized PeopleFile peopleFile(User user, int id) {
        for (PeopleFile file : peopleFiles) {
            if (file.userId == user.id && file.id == id) {
                return file;
            }
        }
        return null;
    }

    public synchronized void addPeopleFile(PeopleFile file) {
        for (PeopleFile other : peopleFiles) {
            file.id = Math.max(file.id, other.id);
        }
        file.id++;
        peopleFiles.add(file);
    }

    public synchronized boolean deletePeopleFile(User user, int id) {
        return peopleFiles.remove(peopleFile(user, id));
    }

    public synchronized List<SchoolCity> schoolCities() {
        return new ArrayList<>(schoolCities);
    }

    public synchronized List<Car> cars() {
        return new ArrayList<>(cars);
    }

    public synchronized Car car(int id) {
        for (Car car : cars) {
            if (car.id == id) {
                return car;
            }
        }
        return null;
    }

    public synchronized List<BabyService> babyServices() {
        return new ArrayList<>(babyServices);
    }

    public synchronized BabyService babyService(int id) {
        for (BabyService service : babyServices) {
            if (service.id == id) {
                return service;
            }
        }
        return null;
    }

    /** The unused, unexpired packets of a user that an order of this amount may use. */
    public synchronized List<BabyPacket> usablePackets(User user, int amount, long now) {
        List<BabyPacket> list = new ArrayList<>();
        for (BabyPacket packet : babyPackets) {
            if (packet.userId == user.id && !packet.used && packet.rule <= amount && packet.start <= now && now <= packet.end) {
                list.add(packet);
            }
        }
        return list;
    }

    public synchronized List<BabyVideo> babyVideos() {
        return new ArrayList<>(babyVideos);
    }

    public synchronized void addBabyOrder(BabyOrder order) {
        order.id = babyOrders.size() + 1;
        order.orderno = "BC" + order.createdtime + order.id;
        babyOrders.add(order);
    }

    /** Pays an order from the user's balance; false when the balance is too low. */
    public synchronized boolean payFromBalance(User user, BabyOrder order) {
        Integer balance = balances.get(String.valueOf(user.id));
        if (balance == null || balance < order.amountPay) {
            return false;
        }
        balances.put(String.valueOf(user.id), balance - order.amountPay);
        order.ispaid = 1;
        if (order.redPacketUserid != 0) {
            for (BabyPacket packet : babyPackets) {
                if (packet.redPacketUserid == order.redPacketUserid) {
                    packet.used = true;
                }
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- services: tiles, repairs, reports

    /** A tile of the services tab: category picks the screen, type the module key (or a page). */
    public static class ServiceTile {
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

    private List<ServiceTile> tiles = new ArrayList<>();
    private List<RepairKind> repairTypes = new ArrayList<>();
    private List<HomeRepair> repairs = new ArrayList<>();
    private List<Report> reports = new ArrayList<>();
    private String propertyPhone;

    public synchronized List<ServiceTile> tiles(int communityId) {
        List<ServiceTile> list = new ArrayList<>();
        for (ServiceTile tile : tiles) {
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

    // Events (活动): the events of each community, who joined them and who signed in

    public static class Event {
        public int id;
        public int communityId;
        public String title;
        public String content;
        public long starttime;
        public long endtime;
        /** the text of the event's sign-in QR code */
        public String code;
        /** ids of the users who joined */
        public Set<Integer> joined = new LinkedHashSet<>();
        /** ids of the users who signed in */
        public Set<Integer> checkedIn = new LinkedHashSet<>();
    }

    private List<Event> events = new ArrayList<>();

    /** The events of a community, newest start first. */
    public synchronized List<Event> events(int communityId) {
        List<Event> list = new ArrayList<>();
        for (Event event : events) {
            if (event.communityId == communityId) {
                list.add(event);
            }
        }
        list.sort((a, b) -> Long.compare(b.starttime, a.starttime));
        return list;
    }

    /** The events a user joined, newest start first. */
    public synchronized List<Event> joinedEvents(User user) {
        List<Event> list = new ArrayList<>();
        for (Event event : events) {
            if (event.joined.contains(user.id)) {
                list.add(event);
            }
        }
        list.sort((a, b) -> Long.compare(b.starttime, a.starttime));
        return list;
    }

    public synchronized Event event(int id) {
        for (Event event : events) {
            if (event.id == id) {
                return event;
            }
        }
        return null;
    }

    /** The event whose sign-in code is this text, or null. */
    public synchronized Event eventByCode(String code) {
        for (Event event : events) {
            if (event.code.equals(code)) {
                return event;
            }
        }
        return null;
    }

    /** Joins a user to an event; false when the user had joined already. */
    public synchronized boolean join(Event event, User user) {
        return event.joined.add(user.id);
    }

    /** Signs a user in at an event; false when the user had signed in already. */
    public synchronized boolean checkIn(Event event, User user) {
        return event.checkedIn.add(user.id);
    }

    // ---------------------------------------------------------------- smart door (智能门禁)

    /** A Bluetooth door lock of a community: the id it advertises and the password it opens with. */
    public static class Lock {
        public int id;
        public int communityId;
        public int buildid;
        public String deviceid;
        public String openpwd;
        public String lockname;
        public String locktype;
    }

    /** A user's key to a lock, valid until endtime. */
    public static class Key {
        public int userId;
        public int lockId;
        public long endtime;
    }

    /** One try at a door, as the app uploads it. */
    public static class OpenRecord {
        public int userId;
        public int lockid;
        public int villageid;
        public int buildid;
        public int opensuccess;
        public long opentime;
    }

    private List<Lock> locks = new ArrayList<>();
    private List<Key> keys = new ArrayList<>();
    private List<OpenRecord> openRecords = new ArrayList<>();

    public synchronized List<Lock> locksOf(int communityId) {
        List<Lock> found = new ArrayList<>();
        for (Lock lock : locks) {
            if (lock.communityId == communityId) {
                found.add(lock);
            }
        }
        return found;
    }

    public synchronized Lock lock(int id) {
        for (Lock lock : locks) {
            if (lock.id == id) {
                return lock;
            }
        }
        return null;
    }

    /** The user's keys, in the order they were given. */
    public synchronized List<Key> keysOf(User user) {
        List<Key> found = new ArrayList<>();
        for (Key key : keys) {
            if (key.userId == user.id) {
                found.add(key);
            }
        }
        return found;
    }

    /** Gives the user a key, valid for a year, to each lock of the community that the user has none for; the number given. */
    public synchronized int giveKeys(User user, int communityId, long now) {
        int given = 0;
        for (Lock lock : locksOf(communityId)) {
            boolean held = false;
            for (Key key : keysOf(user)) {
                held |= key.lockId == lock.id;
            }
            if (!held) {
                Key key = new Key();
                key.userId = user.id;
                key.lockId = lock.id;
                key.endtime = now + 365L * 24 * 3600 * 1000;
                keys.add(key);
                given++;
            }
        }
        return given;
    }

    /** Keeps a record once: the same lock and time sent again is the same try. */
    public synchronized void addOpenRecord(OpenRecord record) {
        for (OpenRecord other : openRecords) {
            if (other.userId == record.userId && other.lockid == record.lockid && other.opentime == record.opentime) {
                return;
            }
        }
        openRecords.add(record);
    }

    /** The user's records, the newest first. */
    public synchronized List<OpenRecord> openRecordsOf(User user) {
        List<OpenRecord> found = new ArrayList<>();
        for (OpenRecord record : openRecords) {
            if (record.userId == user.id) {
                found.add(record);
            }
        }
        found.sort((a, b) -> Long.compare(b.opentime, a.opentime));
        return found;
    }
}
