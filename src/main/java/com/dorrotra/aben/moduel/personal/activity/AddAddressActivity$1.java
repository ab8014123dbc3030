package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class AddAddressActivity$1 implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Strong reference: the activity stays reachable for as long as HttpRequestUtils holds this
     * callback.
     */
    AddAddressActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13268, 13269, 13270, 13271});
    }

    AddAddressActivity$1(AddAddressActivity activity) {
        this.this$0 = activity;
    }

    public native void onSuccess(String arg0);

    public native void onFailure();

    public native void onNoInt(String arg0);
}
