package com.dorrotra.aben.moduel.active.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class ActivieFragmentPassRequestCallback implements HttpRequestUtils.RequestCallBackListener {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3031, 3032, 3033, 3034});
    }

    ActivieFragment fragment;
    ActivieFragment.PassCallBack passCallBack;

    /**
     * Stores both references as given, without null checks, and holds them strongly for as long as
     * this listener is kept.
     */
    ActivieFragmentPassRequestCallback(ActivieFragment fragment, ActivieFragment.PassCallBack passCallBack) {
        this.fragment = fragment;
        this.passCallBack = passCallBack;
    }

    @Override
    public native void onSuccess(String data);

    @Override
    public native void onNoInt(String data);

    @Override
    public native void onFailure();

}
