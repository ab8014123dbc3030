package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 网络请求回调（含进度）
 */
class WeixiuActivity$ItemGridWeixiuPicAdapter$1 extends StringCallback {
    static {
        fixHelper.fixfunc(new int[]{6936, 6937, 6938, 6939, 6940});
    }

    /**
     * Holder and position are fixed when the request starts. By the time a callback arrives,
     * RecyclerView may have rebound this holder to another row.
     */
    WeixiuActivity$ItemGridWeixiuPicAdapter$1(WeixiuActivity.ItemGridWeixiuPicAdapter adapter, WeixiuActivity.ItemGridWeixiuPicAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public native void onError(Call call, Exception e, int id);

    /**
     * This is the erased form of the generic callback signature. The String overload receives the
     * same response, typed.
     */
    @Override
    public native void onResponse(Object response, int id);

    public native void onResponse(String response, int id);

    @Override
    public native void inProgress(float progress, long total, int id);

    final WeixiuActivity.ItemGridWeixiuPicAdapter adapter;
    final WeixiuActivity.ItemGridWeixiuPicAdapter.ViewHolder holder;
    final int position;
}
