package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.zhy.http.okhttp.callback.StringCallback;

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
    public native void onError(Call call, Exception e, int id) ;

    @Override
    public native void onResponse(String response, int id);

    @Override
    public native void inProgress(float progress, long total, int id) ;
}
