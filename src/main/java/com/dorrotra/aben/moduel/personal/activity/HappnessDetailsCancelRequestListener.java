/*
 * Handles the reply to the cancel request posted by HappnessDetailsCancelDialogClickListener. A
 * code of 200 dismisses loading, broadcasts ACTION_HAPPNESS and finishes the detail screen. Any
 * other code is routed to onNoInt, which, like onFailure, dismisses loading and shows a failure
 * toast.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsCancelRequestListener implements HttpRequestUtils.RequestCallBackListener {

    HappnessDetailsCancelDialogClickListener owner;

    static {
        fixHelper.fixfunc(new int[]{1647, 1648, 1649, 1650});
    }

    HappnessDetailsCancelRequestListener(HappnessDetailsCancelDialogClickListener owner){this.owner=owner;}
    @Override
    public void onSuccess(String result) {
        // The dialog is dismissed on every outcome. Only success closes the screen; failures keep
        // it open and show a toast.
        if (new Gson().fromJson(result, JsonObject.class).get("code").getAsInt() != 200) {
            // Reusing onNoInt keeps the failure handling in one place.
            onNoInt(result);
            return;
        }
        HappnessDetailsActivity.getLoadingDialog(owner.activity).dismis();
        // The broadcast is sent before finish, so receivers of ACTION_HAPPNESS learn of the
        // cancellation while this activity still exists.
        owner.activity.sendBroadcast(new Intent(Constant.ACTION_HAPPNESS));
        owner.activity.finish();
    }

    @Override
    public void onNoInt(String result) {
        HappnessDetailsActivity.getLoadingDialog(owner.activity).dismis();
        TipsShowUtils.showToastShort(owner.activity,"操作失败");
    }

    @Override
    public void onFailure() {
        HappnessDetailsActivity.getLoadingDialog(owner.activity).dismis();
        TipsShowUtils.showToastShort(owner.activity,"操作失败");
    }
}
