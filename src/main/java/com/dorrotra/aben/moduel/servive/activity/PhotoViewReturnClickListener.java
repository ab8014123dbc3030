/*
 * Return-button listener for PhotoViewActivity; each click calls finish on the activity it holds,
 * closing the picture screen.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class PhotoViewReturnClickListener implements View.OnClickListener {
    PhotoViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2952, 2953});
    }

    PhotoViewReturnClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
