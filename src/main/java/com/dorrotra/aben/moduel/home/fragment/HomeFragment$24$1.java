package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Listener created by the $24 handler. val$str is the string given at construction, and the
 * fragment is reachable as this$1.this$0.
 */
class HomeFragment$24$1 implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment$24 this$1;
    String val$str;

    static {
        fixHelper.fixfunc(new int[]{6574, 6575, 6576, 6577});
    }

    HomeFragment$24$1
            (final HomeFragment$24 handler, final String str) {
        this.this$1 = handler;
        this.val$str = str;
    }

    @Override
    native public void onSuccess(String result);

    @Override
    native public void onFailure();
    @Override
    native public void onNoInt(String result);
}
