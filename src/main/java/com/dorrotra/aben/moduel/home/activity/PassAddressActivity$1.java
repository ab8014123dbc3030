package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Each request outcome has its own callback. this$0 keeps the activity reachable for as long as
 * this listener is held.
 */
class PassAddressActivity$1 implements HttpRequestUtils.RequestCallBackListener {
    PassAddressActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14321, 14322, 14323, 14324});
    }

    PassAddressActivity$1(PassAddressActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public native void onFailure();
    @Override
    public native void onNoInt(String message);
    @Override
    public native void onSuccess(String result);
}
