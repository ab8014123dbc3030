package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack implementation. Both onSuccesss and onSuccess2 must exist for the interface
 * contract to hold.
 */
class HomeFragment$19 implements HomeFragment.PassCallBack {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11477, 11478, 11479});
    }

    HomeFragment$19(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccesss();

    @Override
    native public void onSuccess2();
}
