/*
 * Receives the outcome of a photo's first upload, which the adapter starts. A JSON reply with code
 * 200 stores data.url on the photo and sets state 1. A network error, any other code or unparsable
 * JSON sets state 2, which shows the retry overlay. Every outcome rebinds the whole grid, and
 * progress updates move the holder's bar.
 */
package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.UpPicClass;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class RepairPicUploadCallback extends StringCallback {
    RepairActivity.ItemGridRepairPicAdapter adapter;
    RepairActivity.ItemGridRepairPicAdapter.ViewHolder holder;
    int position;
    UpPicClass pic;

    static {
        fixHelper.fixfunc(new int[]{12415, 12416, 12417, 12418, 12419});
    }

    RepairPicUploadCallback(RepairActivity.ItemGridRepairPicAdapter adapter,
                            RepairActivity.ItemGridRepairPicAdapter.ViewHolder holder,
                            int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        // the photo itself: a reply that comes after a delete must not reach the one that took its
        // place
        this.pic = RepairActivity.getList((RepairActivity) holder.itemView.getContext()).get(position);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        pic.setState(2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            // For example, {"code":200,"data":{"url":"u"}} stores u, while {"code":500} marks the
            // photo as failed.
            if (object.getInt("code") == 200) {
                pic.setUrl(object.getJSONObject("data").getString("url"));
                pic.setState(1);
            } else {
                pic.setState(2);
            }
        } catch (JSONException e) {
            pic.setState(2);
        }
        // A full rebind redraws the tile wherever the photo sits now.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        // Progress arrives as a fraction, so 0.5 sets the bar to 50.
        holder.pbAgain.setProgress((int) (progress * 100));
    }
}
