package com.dorrotra.aben.mains;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback of MainActivity. Handle all three outcomes, since onFailure carries no result
 * to inspect.
 */
class MainActivity$5 implements HttpRequestUtils.RequestCallBackListener {
    MainActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2535, 2536, 2537, 2538});
    }

    MainActivity$5(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);

    @Override
    public native void onSuccess(String result);
}
