package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener. val$finalI1 is the index fixed at construction, so it is independent of the loop
 * that created the listener.
 */
class HomeFragment$4 implements View.OnClickListener {

     HomeFragment this$0;
    int val$finalI1;

    static {
        fixHelper.fixfunc(new int[]{1229, 1230});
    }

    HomeFragment$4(final HomeFragment fragment, final int finalI1) {
        this.this$0 = fragment;
        this.val$finalI1 = finalI1;
    }

    @Override
    native public void onClick(View v);
}
