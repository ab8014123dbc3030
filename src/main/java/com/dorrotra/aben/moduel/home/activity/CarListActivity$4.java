package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Each request outcome has its own callback. this$0 keeps the activity reachable for as long as
 * this listener is held.
 */
class CarListActivity$4 implements HttpRequestUtils.RequestCallBackListener {
    CarListActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{13815, 13816, 13817, 13818});
    }

    CarListActivity$4(CarListActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public native void onFailure();
    @Override
    public native void onNoInt(String message);
    @Override
    public native void onSuccess(String result);
}
