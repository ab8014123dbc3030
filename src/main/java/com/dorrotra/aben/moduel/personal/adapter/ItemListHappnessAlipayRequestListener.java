/*
 * Handles the reply to the Alipay choose-pay request. It hides the loading dialog and shows the
 * server message on a non-200 code; otherwise it opens HappnessPayActivity with the order number,
 * signature and amount from the reply.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HappnessAliayResult;
import com.dorrotra.aben.mains.HappnessPayActivity;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * One of two separate request callbacks tied to ItemListHappnessPayEnsureClickListener; each handles success, failure and onNoInt on
 * its own.
 */
class ItemListHappnessAlipayRequestListener implements HttpRequestUtils.RequestCallBackListener {
    static{fixHelper.fixfunc(new int[]{2711, 2712, 2713, 2714});}

    ItemListHappnessPayEnsureClickListener listener;

    public void onSuccess(String response) {
        ItemListHappnessAdapter adapter = listener.adapter;
        ItemListHappnessAdapter.getLoadingDialog(adapter).dismis();
        // getData and getOrderinfo are read without null checks, so a 200 reply must carry both.
        HappnessAliayResult result = new Gson().fromJson(response, HappnessAliayResult.class);
        if (result.getCode() != 200) {
            TipsShowUtils.showToastShort(ItemListHappnessAdapter.getContext(adapter), result.getMessage());
            return;
        }
        Intent intent = new Intent(ItemListHappnessAdapter.getContext(adapter), HappnessPayActivity.class);
        intent.putExtra("orderno", result.getData().getOrderinfo().getOrderno());
        intent.putExtra("sign", result.getData().getSigninfo());
        // The amount is turned into text by string concatenation, so this extra is a String,
        // unlike the double the WeChat path sends.
        intent.putExtra("amount", result.getData().getOrderinfo().getAmountpay() + "");
        ItemListHappnessAdapter.getContext(adapter).startActivity(intent);
    }

    public void onFailure() {
        ItemListHappnessAdapter.getLoadingDialog(listener.adapter).dismis();
        // The failure text is fixed and does not depend on the reply.
        TipsShowUtils.showToastShort(ItemListHappnessAdapter.getContext(listener.adapter), "操作失败");
    }

    public void onNoInt(String response) {
        onFailure();
    }

    ItemListHappnessAlipayRequestListener(ItemListHappnessPayEnsureClickListener listener) {
        this.listener = listener;
    }
}
