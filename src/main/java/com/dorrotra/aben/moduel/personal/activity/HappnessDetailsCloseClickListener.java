/*
 * Closes the held activity on click by calling finish and nothing else; the activity's onDestroy
 * still cancels its loading dialog and unregisters the receiver.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsCloseClickListener implements View.OnClickListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4452, 4453});
    }

    HappnessDetailsCloseClickListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
