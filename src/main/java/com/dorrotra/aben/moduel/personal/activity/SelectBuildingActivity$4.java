package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callbacks for the building screen. Each method reaches the screen only through the
 * stored activity field.
 */
class SelectBuildingActivity$4 implements HttpRequestUtils.RequestCallBackListener {
    
    static {
        fixHelper.fixfunc(new int[]{13117, 13118, 13119, 13120});
    }
    SelectBuildingActivity activity;
    SelectBuildingActivity$4(SelectBuildingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onNoInt(String type) {

    }
}
