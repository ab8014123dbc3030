/*
 * Handles the submit reply, and every path first dismisses the loading dialog. A parsed code of
 * 200 broadcasts Constant.ACTION_REPAIR and opens the result dialog with the server's message;
 * closing that dialog finishes the activity. Any other code shows the message as a toast and
 * leaves the form open for another try. onFailure and onNoInt both show the same connection error
 * toast.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.Repair;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

class RepairRequestListener implements HttpRequestUtils.RequestCallBackListener {
    RepairActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7578, 7579, 7580, 7581});
    }

    RepairRequestListener(RepairActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        RepairActivity.getLoadingDialog(activity).dismiss();
        Repair repair = new Gson().fromJson(result, Repair.class);
        if (repair.getCode() == 200) {
            activity.sendBroadcast(new Intent(Constant.ACTION_REPAIR));
            RepairActivity.initDialog(activity, repair.getMessage());
        } else {
            TipsShowUtils.showToastShort(activity, repair.getMessage());
        }
    }

    @Override
    public void onFailure() {
        RepairActivity.getLoadingDialog(activity).dismiss();
        TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
    }

    @Override
    public void onNoInt(String result) {
        RepairActivity.getLoadingDialog(activity).dismiss();
        TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
    }
}
