package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for the okhttputils library (com.zhy.http.okhttp): the base of the request callbacks.
 * parseNetworkResponse runs on the worker thread; onError, onResponse and inProgress are called
 * on the main thread, each with the id the request was built with. onResponse takes the parsed
 * answer as an Object, as the app's callbacks override it; StringCallback and FileCallBack hand
 * it on typed.
 */
public abstract class Callback {

    /**
     * Share done (0 to 1) of an upload or download of total bytes.
     */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract Object parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(Object response, int id);
}
