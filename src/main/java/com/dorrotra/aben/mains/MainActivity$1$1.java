package com.dorrotra.aben.mains;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback created inside MainActivity$1 that reaches the activity only through this$1.
 * onFailure takes no result string.
 */
class MainActivity$1$1 implements HttpRequestUtils.RequestCallBackListener {
    MainActivity$1 this$1;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{11230, 11231, 11232, 11233});
    }

    MainActivity$1$1(MainActivity$1 parent) {
        this.this$1 = parent;
    }

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);

    @Override
    public native void onSuccess(String result);
}
