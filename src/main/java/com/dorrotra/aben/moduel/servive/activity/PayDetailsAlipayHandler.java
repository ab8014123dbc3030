/*
 * Turns the Alipay result string posted by PayDetailsAlipayRunnable into feedback on
 * PayDetailsActivity. resultStatus 9000 sends the "com.WECHAT_APP_ID" broadcast, 8000 shows the
 * confirming toast, and anything else shows the failure toast.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * The implicit Handler() call binds to the creating thread's Looper, so construct it where one
 * exists.
 */
class PayDetailsAlipayHandler extends Handler {
    PayDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10743, 10744});
    }

    PayDetailsAlipayHandler(PayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        if (result.contains("resultStatus={9000}")) {
            // This is the same action the WeChat path in PayDetailsSignRequestListener broadcasts
            // after sendReq succeeds, so both payment routes end in the same broadcast.
            activity.sendBroadcast(new Intent("com.WECHAT_APP_ID"));
        } else if (result.contains("resultStatus={8000}")) {
            TipsShowUtils.showToastShort(activity, activity.getString(R.string.pay_confirming));
        } else {
            TipsShowUtils.showToastShort(activity, activity.getString(R.string.pay_fail));
        }
    }
}
