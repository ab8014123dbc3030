package com.dorrotra.aben.mains;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its OverActivity in activity.
 */
class OverEnsureClickListener implements View.OnClickListener {
    OverActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11890, 11891});
    }

    OverEnsureClickListener(OverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OverActivity.getDialog(activity).dismiss();
    }
}
