package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener. val$finalI is copied when the listener is created, so later changes to the loop
 * variable do not affect it.
 */
class HomeFragment$3 implements View.OnClickListener {

     HomeFragment this$0;
    int val$finalI;

    static {
        fixHelper.fixfunc(new int[]{1379, 1380});
    }

    HomeFragment$3(final HomeFragment fragment, final int finalI) {
        this.this$0 = fragment;
        this.val$finalI = finalI;
    }

    @Override
    native public void onClick(View v);
}
