package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Upload callback for one picture. Holder and position are captured when it is built; RecyclerView
 * may rebind that holder to another item before the response arrives.
 */
class RepairPicUploadCallback extends StringCallback {
    RepairActivity.ItemGridRepairPicAdapter adapter;
    RepairActivity.ItemGridRepairPicAdapter.ViewHolder holder;
    int position;

    static {
        fixHelper.fixfunc(new int[]{12415, 12416, 12417, 12418, 12419});
    }

    RepairPicUploadCallback(RepairActivity.ItemGridRepairPicAdapter adapter,
                            RepairActivity.ItemGridRepairPicAdapter.ViewHolder holder,
                            int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public native void onError(Call call, Exception e, int id);

    @Override
    public native void onResponse(String response, int id);

    @Override
    public native void inProgress(float progress, long total, int id);
}
