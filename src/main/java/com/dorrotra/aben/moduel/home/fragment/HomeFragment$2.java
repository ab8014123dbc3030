package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request listener. onSuccess and onNoInt each receive the response text, and onFailure receives
 * nothing.
 */
class HomeFragment$2 implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{1327, 1328, 1329, 1330});
    }

    HomeFragment$2(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccess(String result);

    @Override
    native public void onFailure();
    @Override
    native public void onNoInt(String result);
}
