package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class PhotoViewActivity$1 implements View.OnClickListener {
    PhotoViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2952, 2953});
    }

    /**
     * Holds the activity strongly for as long as this click listener is attached.
     */
    PhotoViewActivity$1(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
