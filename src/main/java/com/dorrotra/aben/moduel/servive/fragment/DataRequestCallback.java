package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Receives a request's outcomes on behalf of the fragment passed at construction.
 */
class DataRequestCallback  implements HttpRequestUtils.RequestCallBackListener{
    ServiveFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{7922, 7923, 7924, 7925});
    }

    DataRequestCallback(ServiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onSuccess(String response);

    @Override
    public native void onNoInt(String msg);

    @Override
    public native void onFailure();
}
