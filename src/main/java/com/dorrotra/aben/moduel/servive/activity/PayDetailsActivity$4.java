package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class PayDetailsActivity$4 implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10674, 10675, 10676, 10677});
    }

    /**
     * Stores the activity; each callback method may run after the activity has been destroyed.
     */
    PayDetailsActivity$4(PayDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onSuccess(String response);

    @Override
    public native void onNoInt(String url);

    @Override
    public native void onFailure();
}
