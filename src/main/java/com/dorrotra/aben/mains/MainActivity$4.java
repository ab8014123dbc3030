package com.dorrotra.aben.mains;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback holding MainActivity in this$0. onSuccess and onNoInt receive the result, and
 * onFailure does not.
 */
class MainActivity$4 implements HttpRequestUtils.RequestCallBackListener {
    MainActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3071, 3072, 3073, 3074});
    }

    MainActivity$4(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);

    @Override
    public native void onSuccess(String result);
}
