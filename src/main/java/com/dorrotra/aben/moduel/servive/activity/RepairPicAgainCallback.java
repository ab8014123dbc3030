package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpPicClass;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * Any adapter or holder it uses comes from owner, that listener as it stands when the callback
 * runs; the photo is the one at the listener's position when the retry starts.
 */
class RepairPicAgainCallback extends StringCallback {
    RepairPicAgainListener owner ;
    UpPicClass pic;

    static {
        fixHelper.fixfunc(new int[]{7224, 7225, 7226, 7227, 7228});
    }

    RepairPicAgainCallback(RepairPicAgainListener owner){
        this.owner = owner;
        // the photo itself: a reply that comes after a delete must not reach the one that took its
        // place
        this.pic = RepairActivity.getList((RepairActivity) owner.holder.itemView.getContext()).get(owner.position);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        pic.setState(2);
        owner.adapter.notifyDataSetChanged();
    }

    @Override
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
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        owner.holder.pbAgain.setProgress((int) (progress * 100));
    }
}
