package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class PayDetailsActivity$6$1 implements HttpRequestUtils.RequestCallBackListener {
    PayDetailsActivity$6 this$1;

    static {
        fixHelper.fixfunc(new int[]{448, 449, 450, 451});
    }

    /**
     * Reaches the activity through this$1.this$0, keeping both the receiver and the activity
     * reachable.
     */
    PayDetailsActivity$6$1(PayDetailsActivity$6 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public native void onSuccess(String response);

    @Override
    public native void onNoInt(String url);

    @Override
    public native void onFailure();
}
