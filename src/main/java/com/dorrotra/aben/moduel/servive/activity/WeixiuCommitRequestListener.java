/*
 * Handles the reply to submitting a new repair request. Every outcome first dismisses the
 * activity's loading dialog. A code of 200 shows a fixed confirmation, broadcasts the
 * ACTION_REPAIR action and finishes the activity. Any other code shows the server message and
 * keeps the form open. A network failure or no-network result shows the connection error toast.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.Repair;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * 报修网络请求回调
 */
class WeixiuCommitRequestListener implements HttpRequestUtils.RequestCallBackListener {
    static {
        fixHelper.fixfunc(new int[]{3340, 3341, 3342, 3343});
    }

    /**
     * Holds the activity strongly. A request that still keeps this listener also keeps the
     * activity alive.
     */
    WeixiuCommitRequestListener(WeixiuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        WeixiuActivity.getLoadingDialog(activity).dismiss();
        Repair repair = new Gson().fromJson(result, Repair.class);
        // The fixed confirmation text replaces the server message only on code 200.
        TipsShowUtils.showToastShort(activity, repair.getCode() == 200 ? "报修已提交，请等待物业处理" : repair.getMessage());
        if (repair.getCode() == 200) {
            // The broadcast is sent before finish, while the activity is still a valid context.
            activity.sendBroadcast(new Intent(Constant.ACTION_REPAIR));
            activity.finish();
        }
    }

    @Override
    public void onNoInt(String res) {
        WeixiuActivity.getLoadingDialog(activity).dismiss();
        TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
    }

    @Override
    public void onFailure() {
        WeixiuActivity.getLoadingDialog(activity).dismiss();
        TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
    }

    final WeixiuActivity activity;
}
