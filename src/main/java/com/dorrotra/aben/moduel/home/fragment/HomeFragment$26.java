package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request listener. onFailure carries no response string, unlike onSuccess and onNoInt.
 */
class HomeFragment$26 implements HttpRequestUtils.RequestCallBackListener {


     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9972, 9973, 9974, 9975});
    }

    HomeFragment$26(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccess(String result);

    @Override
    native public void onFailure();
    @Override
    native public void onNoInt(String result);
}
