package com.dorrotra.aben.mains;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dismiss listener holding its OverActivity. It fires on every dismissal, whether made by code or
 * by the user.
 */
class OverDismissListener implements DialogInterface.OnDismissListener {
    OverActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11948, 11949});
    }

    OverDismissListener(OverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
