package com.dorrotra.aben.moduel.welcome.activity;

import com.ali.fixHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Receives a request result as a string. Both onError and onResponse carry the request id.
 */
class AdStringCallback extends StringCallback {
    LoadingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10768, 10769, 10770, 10771});
    }

    AdStringCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onError(Call call, Exception e, int id);

    @Override
    public native void onResponse(String response, int id);
}
