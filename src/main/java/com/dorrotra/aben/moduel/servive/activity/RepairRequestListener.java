package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Callback for HttpRequestUtils requests made for one RepairActivity, which it reaches through the
 * activity field.
 */
class RepairRequestListener implements HttpRequestUtils.RequestCallBackListener {
    RepairActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7578, 7579, 7580, 7581});
    }

    RepairRequestListener(RepairActivity activity){
        this.activity = activity;
    }

    @Override
    public native void onSuccess(String result);

    @Override
    public native void onFailure();

    @Override
    public native void onNoInt(String result);
}
