package com.dorrotra.aben.mains;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback created inside MainLoginReceiver that reaches the activity through receiver.
 * onFailure takes no result string.
 */
class MainLoginIdentyRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MainLoginReceiver receiver;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{6637, 6638, 6639, 6640});
    }

    MainLoginIdentyRequestListener(MainLoginReceiver parent) {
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
        new MainIdentyStateRequestListener(receiver.activity).onSuccess(result);
    }
}
