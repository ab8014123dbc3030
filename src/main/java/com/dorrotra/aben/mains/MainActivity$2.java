package com.dorrotra.aben.mains;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback of MainActivity. onSuccess and onNoInt get the result string, while onFailure
 * gets none.
 */
class MainActivity$2 implements HttpRequestUtils.RequestCallBackListener {
    MainActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3226, 3227, 3228, 3229});
    }

    MainActivity$2(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);

    @Override
    public native void onSuccess(String result);
}
