package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack implementation. It keeps its fragment in this$0 and implements both success
 * methods.
 */
class HomeFragment$22 implements HomeFragment.PassCallBack {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9355, 9356, 9357});
    }

    HomeFragment$22(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccesss();

    @Override
    native public void onSuccess2();
}
