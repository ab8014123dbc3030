package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request listener. onFailure receives no string, while onSuccess and onNoInt each receive the
 * response text.
 */
class HomeFragment$15 implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11314, 11315, 11316, 11317});
    }

    HomeFragment$15(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccess(String result);

    @Override
    native public void onFailure();
    @Override
    native public void onNoInt(String result);
}
