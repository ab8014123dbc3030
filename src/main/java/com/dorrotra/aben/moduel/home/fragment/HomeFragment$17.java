package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request listener. Only onSuccess and onNoInt receive the response string, and onFailure has no
 * argument.
 */
class HomeFragment$17 implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11396, 11397, 11398, 11399});
    }

    HomeFragment$17(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccess(String result);

    @Override
    native public void onFailure();
    @Override
    native public void onNoInt(String result);
}
