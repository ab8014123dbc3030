package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;

/**
 * PassCallBack implementation capturing the title, the isWeb flag, the type and webUrl at
 * creation. Both success methods see those same values.
 */
class HomeFragment$7 implements HomeFragment.PassCallBack {

     HomeFragment this$0;
    int val$isWeb;
    String val$title;
    String val$type;
    String val$webUrl;

    static {
        fixHelper.fixfunc(new int[]{1158, 1159, 1160});
    }

    HomeFragment$7(final HomeFragment fragment, final String title, final int isWeb, final String type, final String webUrl) {
        this.this$0 = fragment;
        this.val$title = title;
        this.val$isWeb = isWeb;
        this.val$type = type;
        this.val$webUrl = webUrl;
    }

    @Override
    native public void onSuccesss();

    @Override
    native public void onSuccess2();
}
