/*
 * Closes the packet picker with RESULT_OK and no chosen packet, using the same redPacketUserid
 * extra key that AvailablePacketItemClickListener fills from a tapped row.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.view.View;

/**
 * 不使用红包：返回 0
 */
class AvailablePacketNoneClickListener implements View.OnClickListener {
    AvailablePacketActivity activity;

    AvailablePacketNoneClickListener(AvailablePacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(AvailablePacketActivity.RESULT_OK, new Intent().putExtra("redPacketUserid", 0));
        activity.finish();
    }
}
