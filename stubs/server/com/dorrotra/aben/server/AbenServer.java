/*
 * A stand-in for the app's server (the real one can't be had), on the JDK's HTTP server and Gson.
 * It answers the app's form POSTs (access_token = "Bearer " + token) with JSON
 * {"code":200,"message":"...","data":...} computed from the in-memory Store, and serves the pictures,
 * pages and files that its answers name. The SMS codes it "sends" are printed to its console.
 * Tests run it in-process (start(0)); main starts it alone.
 */
package com.dorrotra.aben.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class AbenServer {

    /** The envelope of every JSON answer. */
    static class Reply {
        final int code;
        final String message;
        final Object data;

        Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** Thrown by a handler to refuse a request: 400 a bad field, 401 not logged in, 404 nothing there. */
    static class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A JSON endpoint. */
    interface Api {
        Reply answer(Request req) throws Refusal;
    }

    /** An endpoint that serves a picture, page or file. */
    interface Content {
        byte[] body(Request req) throws Refusal;
    }

    private interface Route {
        void serve(HttpExchange exchange, Request req) throws IOException;
    }

    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer http;
    private final ExecutorService executor;
    final Store store = Store.seeded();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private byte[] advertPic;

    /** Every endpoint, registered here. */
    private void routes() {
        api("/advert", this::advert);
        content("/advert/pic", "image/png", this::advertPic);
        content("/pages/advert.html", "text/html; charset=utf-8", this::advertPage);
        api("/version", this::version);
        content("/files/app.apk", "application/vnd.android.package-archive", this::apk);
        api("/community/opens", this::opens);
        api("/community/haveBlue", this::haveBlue);
        api("/user/identyState", this::identyState);
        api("/notice/noReadNum", this::noReadNum);
        api("/user/getCode", this::getCode);
        api("/user/login", this::login);
        // The areas' routes, each in a class of its own beside this one
        new PersonalRoutes(this);
        new AddressRoutes(this);
        new HomeRoutes(this);
        new HappnessRoutes(this);
        new BabyRoutes(this);
        new RepairRoutes(this);
        new FeeRoutes(this);
        new DoorRoutes(this);
        new EventRoutes(this);
    }

    // ---------------------------------------------------------------- advert

    private Reply advert(Request req) throws Refusal {
        if (store.advert() == null) {
            throw new Refusal(404, "暂无广告");
        }
        return ok(map("url", getBaseUrl() + "/pages/advert.html"));
    }

    private synchronized byte[] advertPic(Request req) throws Refusal {
        if (advertPic == null) {
            advertPic = placeholder(720, 1280, 0xFF8C42);
        }
        return advertPic;
    }

    /** A plain placeholder picture: a light disc on a solid ground of the given colour. */
    static byte[] placeholder(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0xFFFFFF & (rgb | 0xC0C0C0)));
        int diameter = Math.min(width, height) * 5 / 9;
        g.fillOval((width - diameter) / 2, (height - diameter) / 2, diameter, diameter);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The address of a placeholder picture that /pic/ serves, its colour taken from the name. */
    String pic(String name) {
        return getBaseUrl() + "/pic/" + name + ".png";
    }

    /** Keeps an uploaded file and gives the address that /files/ serves it at. */
    String saveUpload(Request.Upload upload) {
        return getBaseUrl() + "/files/" + store.saveFile(upload.contentType, upload.bytes);
    }

    private byte[] advertPage(Request req) throws Refusal {
        Store.Advert advert = store.advert();
        if (advert == null) {
            throw new Refusal(404, "暂无广告");
        }
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(advert.title) + "</title></head>\n<body>"
                + "<h2>" + escape(advert.title) + "</h2>"
                + "<p>" + escape(advert.content) + "</p>"
                + "</body></html>\n";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- version

    private Reply version(Request req) throws Refusal {
        String value = req.field("version");
        if (value == null) {
            throw bad("版本号不能为空");
        }
        int posted;
        try {
            posted = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw bad("版本号格式不正确");
        }
        Store.Version newest = store.version();
        if (posted >= newest.versionCode) {
            return new Reply(200, "已是最新版本", null);
        }
        Map<String, Object> data = map("versionCode", newest.versionCode);
        data.put("url", getBaseUrl() + "/files/app.apk");
        data.put("description", newest.description);
        return new Reply(200, "有新版本", data);
    }

    private byte[] apk(Request req) {
        // The download is bytes computed from their index, as many as the stored version's size,
        // so it is not an installable package as a real update file would be.
        byte[] bytes = new byte[store.version().size];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31 + (i >> 8));
        }
        return bytes;
    }

    // ---------------------------------------------------------------- community

    private Reply opens(Request req) throws Refusal {
        Store.Community community = store.communityOf(user(req));
        return ok(new LinkedHashMap<>(community.opens));
    }

    private Reply haveBlue(Request req) throws Refusal {
        Store.Community community = store.communityOf(loggedIn(req));
        return ok(map("haveBlue", community.haveBlue));
    }

    // ---------------------------------------------------------------- user

    private Reply identyState(Request req) throws Refusal {
        return ok(map("ispass", store.passState(loggedIn(req))));
    }

    private Reply getCode(Request req) throws Refusal {
        String phone = phone(req);
        String code = store.newCode(phone);
        System.out.println("短信验证码 " + phone + ": " + code);
        return new Reply(200, "验证码已发送", null);
    }

    private Reply login(Request req) throws Refusal {
        String phone = phone(req);
        String code = req.field("code");
        if (code == null) {
            throw bad("验证码不能为空");
        }
        if (!store.useCode(phone, code)) {
            throw bad("验证码错误");
        }
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            user = store.addUser(phone);
        }
        Store.Community community = store.community(user.communityId);
        Map<String, Object> data = map("token", store.newToken(user));
        data.put("phone", user.phone);
        data.put("realname", user.realname);
        data.put("headpic", user.headpic);
        data.put("identy", user.identy);
        data.put("village", community.id);
        data.put("place", community.name);
        return new Reply(200, "登录成功", data);
    }

    // ---------------------------------------------------------------- notice

    private Reply noReadNum(Request req) throws Refusal {
        return ok(store.unreadNotices(loggedIn(req)));
    }

    // ---------------------------------------------------------------- helpers for handlers

    static Reply ok(Object data) {
        return new Reply(200, "成功", data);
    }

    static Refusal bad(String message) {
        return new Refusal(400, message);
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /** The user of the request's token, or null when it brings none; an unknown token is refused. */
    Store.User user(Request req) throws Refusal {
        String token = req.field("access_token");
        if (token != null && token.startsWith("Bearer")) {
            token = token.substring("Bearer".length()).trim();
        }
        if (token == null || token.isEmpty()) {
            return null;
        }
        Store.User user = store.userByToken(token);
        if (user == null) {
            throw new Refusal(401, "请先登录");
        }
        return user;
    }

    /** The user of the request's token; a missing or unknown token is refused. */
    Store.User loggedIn(Request req) throws Refusal {
        Store.User user = user(req);
        if (user == null) {
            throw new Refusal(401, "请先登录");
        }
        return user;
    }

    /** The field phone: 11 digits starting with 1. */
    static String phone(Request req) throws Refusal {
        String phone = req.field("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw bad("手机号格式不正确");
        }
        return phone;
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- the server

    private AbenServer(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "aben-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static AbenServer start(int port) {
        try {
            return new AbenServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getBaseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to a phone and not used yet, or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    void api(String path, Api api) {
        routes.put(path, (exchange, req) -> {
            Reply reply;
            try {
                reply = api.answer(req);
            } catch (Refusal refusal) {
                reply = new Reply(refusal.code, refusal.getMessage(), null);
            }
            send(exchange, 200, JSON, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        });
    }

    void content(String path, String type, Content content) {
        routes.put(path, (exchange, req) -> {
            byte[] body;
            try {
                body = content.body(req);
            } catch (Refusal refusal) {
                sendReply(exchange, refusal.code, new Reply(refusal.code, refusal.getMessage(), null));
                return;
            }
            send(exchange, 200, type, body);
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request req = new Request(exchange);
            Route route = routes.get(req.path);
            if (route == null && req.path.startsWith("/pic/")) {
                send(exchange, 200, "image/png", placeholder(320, 240, 0x3F51B5 ^ (req.path.hashCode() & 0x7F7F7F)));
            } else if (route == null && req.path.startsWith("/files/") && store.file(req.path.substring(7)) != null) {
                Store.StoredFile file = store.file(req.path.substring(7));
                send(exchange, 200, file.contentType, file.bytes);
            } else if (route == null) {
                sendReply(exchange, 404, new Reply(404, "接口不存在：" + req.path, null));
            } else {
                route.serve(exchange, req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendReply(exchange, 500, new Reply(500, "服务器错误", null));
        } finally {
            exchange.close();
        }
    }

    private void sendReply(HttpExchange exchange, int status, Reply reply) throws IOException {
        send(exchange, status, JSON, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server alone on the port given first (default 8080) and prints its address. */
    public static void main(String[] args) {
        AbenServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.getBaseUrl());
    }
}
