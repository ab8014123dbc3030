package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class WeixiuActivity$ItemGridWeixiuPicAdapter$4$1 extends StringCallback {
    static {
        fixHelper.fixfunc(new int[]{13702, 13703, 13704, 13705, 13706});
    }

    /**
     * Reaches position and holder only through the enclosing click listener, so it sees the values
     * captured when that listener was made.
     */
    WeixiuActivity$ItemGridWeixiuPicAdapter$4$1(WeixiuActivity$ItemGridWeixiuPicAdapter$4 parent) {
        this.parent = parent;
    }

    @Override
    public native void onError(Call call, Exception e, int id);

    /**
     * This is the erased generic form. The String overload below receives the same response,
     * typed.
     */
    @Override
    public native void onResponse(Object response, int id);

    public native void onResponse(String response, int id);

    @Override
    public native void inProgress(float progress, long total, int id);

    final WeixiuActivity$ItemGridWeixiuPicAdapter$4 parent;
}
