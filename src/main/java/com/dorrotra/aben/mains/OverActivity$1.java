package com.dorrotra.aben.mains;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its OverActivity in this$0.
 */
class OverActivity$1 implements View.OnClickListener {
    OverActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11890, 11891});
    }

    OverActivity$1(OverActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        OverActivity.access$000(this$0).dismiss();
    }
}
