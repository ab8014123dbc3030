package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class PayDetailsActivity$2 implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10519, 10520, 10521, 10522});
    }

    /**
     * Holds the activity, so a reply arriving after the activity is destroyed still reaches it.
     */
    PayDetailsActivity$2(PayDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onSuccess(String response);

    @Override
    public native void onNoInt(String url);

    @Override
    public native void onFailure();
}
