package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.view.View;

/**
 * 不使用红包：返回 0
 */
class AvailablePacketActivity$4 implements View.OnClickListener {
    AvailablePacketActivity this$0;

    AvailablePacketActivity$4(AvailablePacketActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        this$0.setResult(AvailablePacketActivity.RESULT_OK, new Intent().putExtra("redPacketUserid", 0));
        this$0.finish();
    }
}
