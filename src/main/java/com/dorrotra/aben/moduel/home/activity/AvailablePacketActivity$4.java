package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.view.View;

/**
 * 不使用红包：返回 0
 */
class AvailablePacketActivity$4 implements View.OnClickListener {
    AvailablePacketActivity activity;

    AvailablePacketActivity$4(AvailablePacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(AvailablePacketActivity.RESULT_OK, new Intent().putExtra("redPacketUserid", 0));
        activity.finish();
    }
}
