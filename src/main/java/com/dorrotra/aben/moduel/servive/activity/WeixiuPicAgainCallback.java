/*
 * Receives the result of uploading one photo again, started from WeixiuPicAgainListener, and
 * records it in that photo's UpPicClass. Success stores the returned URL and state 1, while a
 * network error, another code or a malformed reply sets state 2. Progress goes to the listener's
 * holder and every result redraws the grid.
 */
package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpPicClass;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class WeixiuPicAgainCallback extends StringCallback {
    static {
        fixHelper.fixfunc(new int[]{13702, 13703, 13704, 13705, 13706});
    }

    WeixiuPicAgainCallback(WeixiuPicAgainListener listener) {
        this.listener = listener;
        // the photo itself: a reply that comes after a delete must not reach the one that took its
        // place
        this.pic = WeixiuActivity.getList((WeixiuActivity) listener.holder.itemView.getContext()).get(listener.position);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        pic.setState(2);
        listener.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(Object response, int id) {
        onResponse((String) response, id);
    }

    /**
     * A reply counts only if code is 200 and it holds data.url; a missing key throws JSONException
     * and is treated like a refusal, state 2.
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
        // Redrawn so the retry overlay and progress bar match the new state, and so commit sees it
        // through initOver.
        listener.adapter.notifyDataSetChanged();
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        // progress is a fraction scaled to whole percent, e.g. 0.42 becomes 42.
        listener.holder.pbAgain.setProgress((int) (progress * 100));
    }

    final WeixiuPicAgainListener listener;
    final UpPicClass pic;
}
