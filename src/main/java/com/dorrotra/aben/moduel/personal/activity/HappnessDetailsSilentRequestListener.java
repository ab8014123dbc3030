/*
 * Callback for HttpRequestUtils posts whose reply is not used. The three callbacks it overrides
 * are empty, so a result, an onNoInt reply or a failure changes neither the activity nor its
 * loading dialog.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class HappnessDetailsSilentRequestListener implements HttpRequestUtils.RequestCallBackListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13931, 13932, 13933, 13934});
    }

    HappnessDetailsSilentRequestListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onNoInt(String result) {

    }

    @Override
    public void onFailure() {

    }
}
