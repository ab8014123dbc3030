package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback that keeps both the fragment and the PassCallBack given at construction. This
 * lets one request's result reach that callback.
 */
class PassRequestCallback implements HttpRequestUtils.RequestCallBackListener{
    ServiveFragment fragment;
    ServiveFragment.PassCallBack passCallBack;

    static {
        fixHelper.fixfunc(new int[]{10215, 10216, 10217, 10218});
    }

    PassRequestCallback(ServiveFragment fragment, ServiveFragment.PassCallBack passCallBack) {
        this.fragment = fragment;
        this.passCallBack = passCallBack;
    }

    @Override
    public native void onSuccess(String response);

    @Override
    public native void onNoInt(String msg);

    @Override
    public native void onFailure();
}
