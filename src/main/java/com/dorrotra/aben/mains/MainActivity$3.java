package com.dorrotra.aben.mains;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback of MainActivity with three outcomes. Only onFailure is called without a result
 * string.
 */
class MainActivity$3 implements HttpRequestUtils.RequestCallBackListener {
    MainActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3038, 3039, 3040, 3041});
    }

    MainActivity$3(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);

    @Override
    public native void onSuccess(String result);
}
