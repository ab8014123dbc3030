package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Each outcome has its own callback. this$0 keeps the activity reachable while this listener is
 * held.
 */
class HealthFileActivity$5 implements HttpRequestUtils.RequestCallBackListener {
    HealthFileActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{3967, 3968, 3969, 3970});
    }

    HealthFileActivity$5(HealthFileActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public native void onFailure();
    @Override
    public native void onNoInt(String message);
    @Override
    public native void onSuccess(String result);
}
