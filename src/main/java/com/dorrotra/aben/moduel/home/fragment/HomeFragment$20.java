package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack implementation bound to the fragment. Both success methods are required by the
 * interface.
 */
class HomeFragment$20 implements HomeFragment.PassCallBack {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9452, 9453, 9454});
    }

    HomeFragment$20(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccesss();

    @Override
    native public void onSuccess2();
}
