/*
 * Retry-button listener for PaySuccessActivity: each click runs the activity's private initDatas
 * again through its static accessor, loading the URL again or showing the no-content panel.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class PaySuccessAgainClickListener implements View.OnClickListener {
    PaySuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5629, 5630});
    }

    PaySuccessAgainClickListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PaySuccessActivity.initDatas(activity);
    }
}
