/*
 * Starts the skip countdown at three seconds: it sets the activity's time, then sends the first
 * message, which LoadingHandler turns into a ticking label.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import com.ali.fixHelper;

class AdImageRunnable implements Runnable {
    AdImageLoadingListener listener;

    static {
        fixHelper.fixfunc(new int[]{14264, 14265});
    }

    AdImageRunnable(AdImageLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LoadingActivity.setTime(listener.callback.activity, 3);
        LoadingActivity.getHandler(listener.callback.activity).sendEmptyMessage(0);
    }
}
