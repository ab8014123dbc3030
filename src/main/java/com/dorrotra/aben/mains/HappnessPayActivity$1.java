package com.dorrotra.aben.mains;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The default Handler constructor binds this handler to the creating thread's looper, and fails on
 * a thread that has none.
 */
class HappnessPayActivity$1 extends Handler {
    HappnessPayActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2195, 2196});
    }

    HappnessPayActivity$1(HappnessPayActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
