package com.dorrotra.aben.moduel.welcome.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler that reaches its state through the image-load listener given at construction.
 */
class AdClickListener implements View.OnClickListener {
    AdImageLoadingListener listener;

    static {
        fixHelper.fixfunc(new int[]{14325, 14326});
    }

    AdClickListener(AdImageLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(View v);
}
