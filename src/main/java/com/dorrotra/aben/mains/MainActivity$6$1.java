package com.dorrotra.aben.mains;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback created inside MainActivity$6 that reaches the activity through receiver.
 * onFailure takes no result string.
 */
class MainActivity$6$1 implements HttpRequestUtils.RequestCallBackListener {
    MainActivity$6 receiver;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{6637, 6638, 6639, 6640});
    }

    MainActivity$6$1(MainActivity$6 parent) {
        this.receiver = parent;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onNoInt(String result) {
    }

    @Override
    public void onSuccess(String result) {
        new MainActivity$3(receiver.activity).onSuccess(result);
    }
}
