package com.dorrotra.aben.moduel.active.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Holds the fragment strongly, so the fragment stays reachable while a pending request keeps this
 * listener.
 */
class ActivieFragmentRequestListener implements HttpRequestUtils.RequestCallBackListener{

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{2840, 2841, 2842, 2843});
    }

    ActivieFragment fragment;

    ActivieFragmentRequestListener(ActivieFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public native void onSuccess(String data);
    @Override
    public native void onNoInt(String data);
    @Override
    public native void onFailure();

}
