/*
 * Finishes the held activity on click. Unlike the activity's own iv_return branch, it does not
 * stop the status GIF first.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsReturnClickListener implements View.OnClickListener {

    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6336, 6337});
    }

    HappnessDetailsReturnClickListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
