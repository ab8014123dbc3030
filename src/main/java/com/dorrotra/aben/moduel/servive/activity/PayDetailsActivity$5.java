package com.dorrotra.aben.moduel.servive.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit Handler() call binds to the creating thread's Looper, so construct it where one
 * exists.
 */
class PayDetailsActivity$5 extends Handler {
    PayDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10743, 10744});
    }

    PayDetailsActivity$5(PayDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void handleMessage(Message msg);
}
