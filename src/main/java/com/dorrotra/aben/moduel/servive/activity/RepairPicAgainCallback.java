package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpPicClass;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * Its only field is owner, so any adapter, position or holder it uses comes from that listener as
 * it stands when the callback runs.
 */
class RepairPicAgainCallback extends StringCallback {
    RepairPicAgainListener owner ;

    static {
        fixHelper.fixfunc(new int[]{7224, 7225, 7226, 7227, 7228});
    }

    RepairPicAgainCallback(RepairPicAgainListener owner){
        this.owner = owner;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        RepairActivity.access$400((RepairActivity) owner.holder.itemView.getContext()).get(owner.position).setState(2);
        owner.adapter.notifyItemChanged(owner.position);
    }

    @Override
    public void onResponse(String response, int id) {
        UpPicClass pic = RepairActivity.access$400((RepairActivity) owner.holder.itemView.getContext()).get(owner.position);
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
        owner.adapter.notifyItemChanged(owner.position);
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        owner.holder.pbAgain.setProgress((int) (progress * 100));
    }
}
