package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * 报修网络请求回调
 */
class WeixiuActivity$1 implements HttpRequestUtils.RequestCallBackListener {
    static {
        fixHelper.fixfunc(new int[]{3340, 3341, 3342, 3343});
    }

    /**
     * Holds the activity strongly. A request that still keeps this listener also keeps the
     * activity alive.
     */
    WeixiuActivity$1(WeixiuActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onNoInt(String res);

    @Override
    public native void onFailure();

    final WeixiuActivity activity;
}
