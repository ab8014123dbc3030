/*
 * On each broadcast it receives, posts the activity's stored parameters to Constant.FEE_PAID and
 * lets PayDetailsPaidRequestListener handle the reply.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

class PayDetailsPaidReceiver extends BroadcastReceiver {
    PayDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10784, 10785});
    }

    PayDetailsPaidReceiver(PayDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on the main thread, so long work here blocks the user interface.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver itself is passed in, so the listener reaches the activity through it.
        PayDetailsActivity.getHttpRequestUtils(activity).httpRequest(PayDetailsActivity.getParams(activity), Constant.FEE_PAID, activity,
                new PayDetailsPaidRequestListener(this));
    }
}
