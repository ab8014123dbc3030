/*
 * Runs the skip countdown. Each message shows the remaining seconds on the skip label, decrements
 * them and schedules the next message one second later; at zero or below it leaves the start
 * screen. Example: starting at 3, the label shows 3s, 2s and 1s, and the screen is left about
 * three seconds after the first message.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class LoadingHandler extends Handler {
    LoadingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10399, 10400});
    }

    LoadingHandler(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (LoadingActivity.getTime(activity) <= 0) {
            LoadingActivity.initComeActivity(activity);
            return;
        }
        LoadingActivity.getMTvJump(activity).setText("跳过 " + LoadingActivity.getAndDecrementTime(activity) + "s");
        sendEmptyMessageDelayed(0, 1000);
    }
}
