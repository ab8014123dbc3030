package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class BillDetailsActivity$1 implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Holds the activity for as long as HttpRequestUtils keeps this callback, even after the
     * screen has closed.
     */
    BillDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2263, 2264, 2265, 2266});
    }

    BillDetailsActivity$1(BillDetailsActivity activity) {
        this.this$0 = activity;
    }

    public native void onSuccess(String arg0);

    public native void onFailure();

    public native void onNoInt(String arg0);
}
