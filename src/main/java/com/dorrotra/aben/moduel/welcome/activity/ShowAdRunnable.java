package com.dorrotra.aben.moduel.welcome.activity;

import com.ali.fixHelper;

/**
 * Task that reaches the activity through the ad callback it holds.
 */
class ShowAdRunnable implements Runnable {
    AdStringCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4537, 4538});
    }

    ShowAdRunnable(AdStringCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
