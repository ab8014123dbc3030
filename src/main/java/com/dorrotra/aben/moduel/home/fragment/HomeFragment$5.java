package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its own copy of finalI1, which is taken once when the listener is
 * constructed.
 */
class HomeFragment$5 implements View.OnClickListener {

     HomeFragment this$0;
    int val$finalI1;

    static {
        fixHelper.fixfunc(new int[]{1236, 1237});
    }

    HomeFragment$5(final HomeFragment fragment, final int finalI1) {
        this.this$0 = fragment;
        this.val$finalI1 = finalI1;
    }

    @Override
    native public void onClick(View v);
}
