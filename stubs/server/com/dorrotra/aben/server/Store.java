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
    public static class PassAddress {
        public int id;
        public int userId;
        public String title;
        public String content;
        public long createdtime;
        public int identytype;
    }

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
    private List<PassAddress> passAddresses = new ArrayList<>();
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

    public synchronized List<PassAddress> passAddresses(User user) {
        List<PassAddress> list = new ArrayList<>();
        for (PassAddress address : passAddresses) {
            if (address.userId == user.id) {
                list.add(address);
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
}
