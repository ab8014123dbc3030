/*
 * Return-button listener for PaySuccessActivity; a click finishes the activity at once, without
 * stepping through the WebView history the way the back key does.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class PaySuccessReturnClickListener implements View.OnClickListener {
    PaySuccessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6405, 6406});
    }

    PaySuccessReturnClickListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
