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
class PayDetailsActivity$5 extends Handler {
    PayDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10743, 10744});
    }

    PayDetailsActivity$5(PayDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        if (result.contains("resultStatus={9000}")) {
            this$0.sendBroadcast(new Intent("com.WECHAT_APP_ID"));
        } else if (result.contains("resultStatus={8000}")) {
            TipsShowUtils.showToastShort(this$0, this$0.getString(R.string.pay_confirming));
        } else {
            TipsShowUtils.showToastShort(this$0, this$0.getString(R.string.pay_fail));
        }
    }
}
