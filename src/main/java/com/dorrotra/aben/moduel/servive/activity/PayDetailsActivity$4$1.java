package com.dorrotra.aben.moduel.servive.activity;

import android.os.Message;

import com.ali.fixHelper;
import com.alipay.sdk.app.PayTask;

class PayDetailsActivity$4$1 implements Runnable {
    PayDetailsActivity$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{9636, 9637});
    }

    /**
     * Reaches the activity only through this$1.this$0, the enclosing callback's reference.
     */
    PayDetailsActivity$4$1(PayDetailsActivity$4 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        String result = new PayTask(this$1.this$0).pay(this$1.payInfo, true);
        Message msg = new Message();
        msg.obj = result;
        PayDetailsActivity.access$700(this$1.this$0).sendMessage(msg);
    }
}
