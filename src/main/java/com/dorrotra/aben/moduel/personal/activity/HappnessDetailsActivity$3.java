package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

class HappnessDetailsActivity$3 implements HttpRequestUtils.RequestCallBackListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14064, 14065, 14066, 14067});
    }

    HappnessDetailsActivity$3(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onSuccess(String result) {
        // Only success clears isFirstCome. A rejected or failed request leaves it true.
        HappnessDetailsActivity.access$1602(activity, false);
    }

    @Override
    public void onNoInt(String result) {

    }

    @Override
    public void onFailure() {

    }
}
