/*
 * Share-icon handler that hands off to the activity's initShare, which checks for the target app
 * before building the text intent.
 */
package com.dorrotra.aben.moduel.active.activity;

import android.view.View;

import com.ali.fixHelper;

class ActiveDetailsShareClickListener implements View.OnClickListener {
    ActiveDetailsActivity activity;

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{13926, 13927});
    }

    ActiveDetailsShareClickListener(ActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActiveDetailsActivity.initShare(activity);
    }

}
