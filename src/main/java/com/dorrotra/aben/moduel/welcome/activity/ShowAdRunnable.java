/*
 * Loads the advert picture from Constant.ADVERT_PIC into the advert image view with the activity's
 * cache options. AdImageLoadingListener, built with the same callback, handles the result.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

class ShowAdRunnable implements Runnable {
    AdStringCallback callback;

    static {
        fixHelper.fixfunc(new int[]{4537, 4538});
    }

    ShowAdRunnable(AdStringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoadingActivity activity = callback.activity;
        LoadingActivity.getImageLoader(activity).displayImage(Constant.ADVERT_PIC, LoadingActivity.getMIvAdvertisement(activity),
                LoadingActivity.getMOptions(activity), new AdImageLoadingListener(callback));
    }
}
