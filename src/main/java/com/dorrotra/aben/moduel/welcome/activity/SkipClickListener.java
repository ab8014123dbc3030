/*
 * Leaves the start screen when the skip label is tapped; initComeActivity clears the pending
 * countdown first.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import android.view.View;

import com.ali.fixHelper;

class SkipClickListener implements View.OnClickListener{
    AdImageLoadingListener listener;

    static {
        fixHelper.fixfunc(new int[]{14407, 14408});
    }

    SkipClickListener(AdImageLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        LoadingActivity.initComeActivity(listener.callback.activity);
    }
}
