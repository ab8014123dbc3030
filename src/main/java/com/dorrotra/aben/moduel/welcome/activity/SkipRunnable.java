/*
 * Leaves the start screen when run; it is posted with a 3-second delay as the fallback when no
 * advert reply arrives in time.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import com.ali.fixHelper;

class SkipRunnable implements Runnable {
    LoadingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10799, 10800});
    }

    SkipRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingActivity.initComeActivity(activity);
    }
}
