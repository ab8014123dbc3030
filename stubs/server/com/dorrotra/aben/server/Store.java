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
}
