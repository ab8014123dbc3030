package com.dorrotra.aben.mains;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ali.fixHelper;

/**
 * payInfo is assigned only in the constructor, so run always sees the string passed at
 * creation.
 */
class HappnessPayRunnable implements Runnable {
    HappnessPayActivity activity;
    String payInfo;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2292, 2293});
    }

    HappnessPayRunnable(HappnessPayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // PayTask blocks until the payment ends, so it runs on this thread
        String result = new PayTask(activity).pay(payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        HappnessPayActivity.getMHandler(activity).sendMessage(msg);
    }
}
