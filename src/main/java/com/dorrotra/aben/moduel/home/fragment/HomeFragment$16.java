package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request listener bound to the fragment. onSuccess and onNoInt get the response string, and
 * onFailure gets none.
 */
class HomeFragment$16 implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11441, 11442, 11443, 11444});
    }

    HomeFragment$16(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onSuccess(String result);

    @Override
    native public void onFailure();
    @Override
    native public void onNoInt(String result);
}
