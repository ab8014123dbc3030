package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for the okhttputils library (com.zhy.http.okhttp): a callback that gets the answer
 * body as a string.
 */
public abstract class StringCallback extends Callback {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }

    @Override
    public void onResponse(Object response, int id) {
        onResponse((String) response, id);
    }

    public abstract void onResponse(String response, int id);
}
