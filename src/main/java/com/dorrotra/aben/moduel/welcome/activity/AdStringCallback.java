/*
 * Receives the reply to the advert request sent by LoadingActivity.initDatas. A reply with code
 * 200 stores the advert URL and cancels the pending 3-second SkipRunnable. It then posts
 * ShowAdRunnable to load the picture. An error, another code or unparsable JSON posts
 * AdFailRunnable instead, which leaves the start screen.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import com.ali.fixHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class AdStringCallback extends StringCallback {
    LoadingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10768, 10769, 10770, 10771});
    }

    AdStringCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LoadingActivity.getHandler(activity).post(new AdFailRunnable(this));
    }

    /**
     * An advert names the page it links to; its picture is the one at Constant.ADVERT_PIC.
     */
    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") == 200) {
                LoadingActivity.setWebUrl(activity, object.getJSONObject("data").getString("url"));
                // Clearing the handler stops SkipRunnable from leaving the screen while the advert
                // image loads.
                LoadingActivity.getHandler(activity).removeCallbacksAndMessages(null);
                LoadingActivity.getHandler(activity).post(new ShowAdRunnable(this));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LoadingActivity.getHandler(activity).post(new AdFailRunnable(this));
    }
}
