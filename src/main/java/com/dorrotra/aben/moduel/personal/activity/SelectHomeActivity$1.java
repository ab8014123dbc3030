package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Bound to the screen passed to its constructor. Results reach that screen only through this
 * reference.
 */
class SelectHomeActivity$1 implements HttpRequestUtils.RequestCallBackListener {
    
    static {
        fixHelper.fixfunc(new int[]{1961, 1962, 1963, 1964});
    }
    SelectHomeActivity activity;
    SelectHomeActivity$1(SelectHomeActivity activity) {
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
