package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request listener that also carries the PassCallBack given at construction. The fragment and that
 * callback are stored together for later outcomes.
 */
class HomeFragment$27 implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment this$0;
    HomeFragment.PassCallBack val$passCallBack;

    static {
        fixHelper.fixfunc(new int[]{9897, 9898, 9899, 9900});
    }

    HomeFragment$27(final HomeFragment fragment, final HomeFragment.PassCallBack passCallBack) {
        this.this$0 = fragment;
        this.val$passCallBack = passCallBack;
    }

    @Override
    native public void onSuccess(String result);

    @Override
    native public void onFailure();

    @Override
    native public void onNoInt(String result);
}
