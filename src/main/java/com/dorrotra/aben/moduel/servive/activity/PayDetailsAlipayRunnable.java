/*
 * Runs the Alipay payment for the order signed by PayDetailsSignRequestListener, which starts this
 * on a new Thread. The result string is then posted to the activity's handler.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.os.Message;

import com.ali.fixHelper;
import com.alipay.sdk.app.PayTask;

class PayDetailsAlipayRunnable implements Runnable {
    PayDetailsSignRequestListener listener;

    static {
        fixHelper.fixfunc(new int[]{9636, 9637});
    }

    /**
     * Reaches the activity only through listener.activity, the enclosing callback's reference.
     */
    PayDetailsAlipayRunnable(PayDetailsSignRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        String result = new PayTask(listener.activity).pay(listener.payInfo, true);
        Message msg = new Message();
        msg.obj = result;
        // The Message carries only obj, which the handler reads back as a String.
        PayDetailsActivity.getHandler(listener.activity).sendMessage(msg);
    }
}
