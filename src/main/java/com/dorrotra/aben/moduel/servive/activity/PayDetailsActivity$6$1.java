package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.PaySuccessResult;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

class PayDetailsActivity$6$1 implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity$6 this$1;

    static {
        fixHelper.fixfunc(new int[]{448, 449, 450, 451});
    }

    /**
     * Reaches the activity through this$1.this$0, keeping both the receiver and the activity
     * reachable.
     */
    PayDetailsActivity$6$1(PayDetailsActivity$6 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onSuccess(String response) {
        PaySuccessResult result = new Gson().fromJson(response, PaySuccessResult.class);
        if (!"200".equals(result.getCode())) {
            onNoInt(result.getMessage());
            return;
        }
        Intent intent = new Intent(this$1.this$0, PaySuccessActivity.class);
        intent.putExtra("url", result.getData().getGiftUrl());
        this$1.this$0.startActivity(intent);
        this$1.this$0.finish();
    }

    @Override
    public void onNoInt(String url) {
        TipsShowUtils.showToastShort(this$1.this$0, url);
    }

    @Override
    public void onFailure() {
        onNoInt(this$1.this$0.getString(R.string.no_internet));
    }
}
