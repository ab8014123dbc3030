/*
 * Closes HappnessActivity when its return arrow is tapped.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class HappnessReturnClickListener implements View.OnClickListener {

    HappnessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9677, 9678});
    }

    HappnessReturnClickListener(HappnessActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
