package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener capturing two indices, finalI2 and finalJ. Both are copied at construction, so
 * the enclosing loops can advance freely.
 */
class HomeFragment$6 implements View.OnClickListener {

     HomeFragment this$0;
    int val$finalI2;
     int val$finalJ;

    static {
        fixHelper.fixfunc(new int[]{1077, 1078});
    }

    HomeFragment$6(final HomeFragment fragment, final int finalI2, final int finalJ) {
        this.this$0 = fragment;
        this.val$finalI2 = finalI2;
        this.val$finalJ = finalJ;
    }

    @Override
    native public void onClick(View v);
}
