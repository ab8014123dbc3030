package com.dorrotra.aben.mains;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dismiss listener holding its OverActivity. It fires on every dismissal, whether made by code or
 * by the user.
 */
class OverActivity$2 implements DialogInterface.OnDismissListener {
    OverActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11948, 11949});
    }

    OverActivity$2(OverActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this$0.finish();
    }
}
