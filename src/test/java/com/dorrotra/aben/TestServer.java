package com.dorrotra.aben;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorrotra.aben.server.AbenServer;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs the server stand-in in this process and points the app at it (the system property that
 * utils.Constant reads), and lets a test wait while the app talks to it.
 */
public final class TestServer {

    private static AbenServer server;

    private TestServer() {
    }

    /** Starts the server once; call before the app's classes are first used. */
    public static synchronized AbenServer start() {
        if (server == null) {
            server = AbenServer.start(0);
            System.setProperty("aben.server", server.getBaseUrl());
        }
        return server;
    }

    /** Stops the server until restart() brings it back on the same address. */
    public static synchronized void stop() {
        server.stop();
    }

    public static synchronized void restart() {
        server = AbenServer.start(Integer.parseInt(server.getBaseUrl().replaceAll(".*:", "")));
    }

    /** Runs the main looper, letting the clock stand, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the user with this phone in, as the login screen leaves it in the preferences. */
    public static void login(String phone) throws Exception {
        post("/user/getCode", new FormBody.Builder().add("phone", phone).build());
        JSONObject data = new JSONObject(post("/user/login", new FormBody.Builder().add("phone", phone)
                .add("code", server.lastCode(phone)).build())).getJSONObject("data");
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString("token", data.getString("token")).putBoolean("isLogin", true).commit();
    }

    private static String post(String path, FormBody body) throws IOException {
        Request request = new Request.Builder().url(server.getBaseUrl() + path).post(body).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
