package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Receives the outcome of the message request. onSuccess and onNoInt both get a result string;
 * onFailure gets nothing to inspect.
 */
class MessageFragment$3 implements HttpRequestUtils.RequestCallBackListener {
    MessageFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{13445, 13446, 13447, 13448});
    }

    MessageFragment$3(MessageFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);
}
