/*
 * Posted to the start screen's handler when the advert request fails, so leaving the start screen
 * runs through that handler.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import com.ali.fixHelper;

class AdFailRunnable implements Runnable{
    AdStringCallback callback;

    static {
        fixHelper.fixfunc(new int[]{2242, 2243});
    }

    AdFailRunnable(AdStringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoadingActivity.initComeActivity(callback.activity);
    }
}
