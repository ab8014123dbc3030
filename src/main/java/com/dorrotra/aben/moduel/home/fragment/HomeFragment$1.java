package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Listener for one HttpRequestUtils request. It holds the fragment in this$0 so that all three
 * outcomes can reach it.
 */
class HomeFragment$1 implements HttpRequestUtils.RequestCallBackListener {

    HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{1485, 1486, 1487, 1488});
    }

    HomeFragment$1(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccess(String result);

    @Override
    native public void onFailure();
    @Override
    native public void onNoInt(String result);
}
