package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class HappnessActivity$5 implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Keeps the activity reachable for as long as HttpRequestUtils holds this callback.
     */
    HappnessActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9980, 9981, 9982, 9983});
    }

    HappnessActivity$5(HappnessActivity activity) {
        this.this$0 = activity;
    }

    public native void onSuccess(String arg0);

    public native void onFailure();

    public native void onNoInt(String arg0);
}
