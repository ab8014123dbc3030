/*
 * Receives the result of the first upload of one photo, sent by the grid adapter when that photo's
 * position is first bound, and writes it into the photo's UpPicClass. Code 200 with data.url
 * stores the URL and state 1; a network error, another code or a malformed reply sets state 2,
 * which shows the retry overlay. Every result redraws the grid so the overlay, progress bar and
 * commit check follow the new state. Upload progress is drawn on the holder passed in.
 */
package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpPicClass;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * 网络请求回调（含进度）
 */
class WeixiuPicUploadCallback extends StringCallback {
    static {
        fixHelper.fixfunc(new int[]{6936, 6937, 6938, 6939, 6940});
    }

    WeixiuPicUploadCallback(WeixiuActivity.ItemGridWeixiuPicAdapter adapter, WeixiuActivity.ItemGridWeixiuPicAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        // the photo itself: a reply that comes after a delete must not reach the one that took its
        // place
        this.pic = WeixiuActivity.getList((WeixiuActivity) holder.itemView.getContext()).get(position);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        pic.setState(2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(Object response, int id) {
        onResponse((String) response, id);
    }

    /**
     * getInt and getJSONObject throw JSONException when a key is missing, so an unexpected reply
     * ends in state 2 like a refusal.
     */
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") == 200) {
                pic.setUrl(object.getJSONObject("data").getString("url"));
                pic.setState(1);
            } else {
                pic.setState(2);
            }
        } catch (JSONException e) {
            pic.setState(2);
        }
        // The redraw also rebinds positions; picIndex keeps it from starting another upload.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        // progress is a fraction scaled to whole percent, e.g. 0.35 becomes 35.
        holder.pbAgain.setProgress((int) (progress * 100));
    }

    final WeixiuActivity.ItemGridWeixiuPicAdapter adapter;
    final WeixiuActivity.ItemGridWeixiuPicAdapter.ViewHolder holder;
    final int position;
    final UpPicClass pic;
}
