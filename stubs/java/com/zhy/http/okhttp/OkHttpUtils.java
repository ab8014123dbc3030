package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), written from the app's calls.
 * post() and get() start a request builder; the built RequestCall runs on okhttp3 and hands
 * its answer to a callback on the Android main thread.
 */
public class OkHttpUtils {

    private static OkHttpUtils mInstance;

    private final OkHttpClient mOkHttpClient;

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient();
    }

    public static synchronized OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }

    /**
     * The shared client. A RequestCall with its own timeouts derives a client from this one.
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * A form POST; with files added it is sent as multipart.
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * A GET; params are appended to the url as a query.
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }
}
