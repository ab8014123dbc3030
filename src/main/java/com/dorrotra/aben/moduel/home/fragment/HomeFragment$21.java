package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack implementation. The fragment is held in this$0, and both interface methods are
 * implemented.
 */
class HomeFragment$21 implements HomeFragment.PassCallBack {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9420, 9421, 9422});
    }

    HomeFragment$21(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccesss();

    @Override
    native public void onSuccess2();
}
