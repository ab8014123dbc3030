package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class PayDetailsActivity$3 implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10648, 10649, 10650, 10651});
    }

    /**
     * Keeps the activity reachable until this callback is released; a response may arrive after
     * the screen closes.
     */
    PayDetailsActivity$3(PayDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onSuccess(String response);

    @Override
    public native void onNoInt(String url);

    @Override
    public native void onFailure();
}
