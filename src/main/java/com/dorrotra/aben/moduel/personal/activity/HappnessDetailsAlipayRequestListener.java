/*
 * Handles the reply to the paytype 1 request sent by HappnessDetailsPayClickListener, and every
 * path dismisses the loading dialog that the click showed. A code other than 200 shows the server
 * message. A 200 reply passes the order number, signinfo and payable amount on to
 * HappnessPayActivity. Network failures and onNoInt show a fixed failure toast.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HappnessAliayResult;
import com.dorrotra.aben.mains.HappnessPayActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsAlipayRequestListener implements HttpRequestUtils.RequestCallBackListener {

    HappnessDetailsPayClickListener owner;

    static {
        fixHelper.fixfunc(new int[]{9256, 9257, 9258, 9259});
    }

    HappnessDetailsAlipayRequestListener(HappnessDetailsPayClickListener owner){this.owner=owner;}
    @Override
    public void onSuccess(String result) {
        HappnessDetailsActivity.getLoadingDialog(owner.activity).dismis();
        // The whole reply is mapped to HappnessAliayResult, and data and orderinfo are read only
        // after the code check.
        HappnessAliayResult aliay = new Gson().fromJson(result, HappnessAliayResult.class);
        if (aliay.getCode() != 200) {
            TipsShowUtils.showToastShort(owner.activity, aliay.getMessage());
            return;
        }
        // Once paytype 1 is accepted, payment continues in HappnessPayActivity with the same
        // orderno. Its result returns under request code 1.
        Intent intent = new Intent(owner.activity,HappnessPayActivity.class);
        intent.putExtra("orderno",HappnessDetailsActivity.getOrderno(owner.activity));
        intent.putExtra("sign", aliay.getData().getSigninfo());
        // Concatenating with "" turns the amount into its String form for the extra.
        intent.putExtra("amount", aliay.getData().getOrderinfo().getAmountpay() + "");
        owner.activity.startActivityForResult(intent,1);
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
