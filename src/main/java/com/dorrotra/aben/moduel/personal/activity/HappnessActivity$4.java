package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class HappnessActivity$4 implements View.OnClickListener {

    /**
     * The activity is reachable only through this field.
     */
    HappnessActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9907, 9908});
    }

    HappnessActivity$4(HappnessActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        HappnessActivity.access$602(this$0, true);
        HappnessActivity.access$002(this$0, 1);
        HappnessActivity.access$100(this$0).clear();
        HappnessActivity.access$200(this$0);
    }
}
