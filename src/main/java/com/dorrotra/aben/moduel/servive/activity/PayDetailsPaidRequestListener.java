/*
 * Handles the reply from Constant.FEE_PAID. On success it opens PaySuccessActivity with the gift
 * URL and closes the details screen; otherwise it toasts the server message or the no-internet
 * text.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.PaySuccessResult;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

class PayDetailsPaidRequestListener implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsPaidReceiver receiver;

    static {
        fixHelper.fixfunc(new int[]{448, 449, 450, 451});
    }

    /**
     * Reaches the activity through receiver.activity, keeping both the receiver and the activity
     * reachable.
     */
    PayDetailsPaidRequestListener(PayDetailsPaidReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(String response) {
        PaySuccessResult result = new Gson().fromJson(response, PaySuccessResult.class);
        // Any code other than 200 shows the server message and leaves the screen open.
        if (!"200".equals(result.getCode())) {
            onNoInt(result.getMessage());
            return;
        }
        Intent intent = new Intent(receiver.activity, PaySuccessActivity.class);
        intent.putExtra("url", result.getData().getGiftUrl());
        receiver.activity.startActivity(intent);
        // Finishing after the launch removes the details screen, so going back from the success
        // screen does not return to it.
        receiver.activity.finish();
    }

    @Override
    public void onNoInt(String message) {
        TipsShowUtils.showToastShort(receiver.activity, message);
    }

    @Override
    public void onFailure() {
        onNoInt(receiver.activity.getString(R.string.no_internet));
    }
}
