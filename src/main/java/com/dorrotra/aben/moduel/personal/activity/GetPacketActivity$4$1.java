package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class GetPacketActivity$4$1 implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Reaches the activity through this$1.this$0 and keeps it reachable while HttpRequestUtils
     * holds this callback.
     */
    GetPacketActivity$4 this$1;

    static {
        fixHelper.fixfunc(new int[]{2844, 2845, 2846, 2847});
    }

    GetPacketActivity$4$1(GetPacketActivity$4 listener) {
        this.this$1 = listener;
    }

    public native void onSuccess(String arg0);

    public native void onFailure();

    public native void onNoInt(String arg0);
}
