package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

class PayDetailsActivity$6 extends BroadcastReceiver {
    PayDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10784, 10785});
    }

    PayDetailsActivity$6(PayDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Runs on the main thread, so long work here blocks the user interface.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PayDetailsActivity.access$900(this$0).httpRequest(PayDetailsActivity.access$800(this$0), Constant.FEE_PAID, this$0,
                new PayDetailsActivity$6$1(this));
    }
}
