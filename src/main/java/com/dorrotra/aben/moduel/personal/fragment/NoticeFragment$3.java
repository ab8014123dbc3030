package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Receives the outcome of the notice request. onSuccess and onNoInt both get a result string;
 * onFailure gets none.
 */
class NoticeFragment$3 implements HttpRequestUtils.RequestCallBackListener {
    NoticeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{3699, 3700, 3701, 3702});
    }

    NoticeFragment$3(NoticeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);
}
