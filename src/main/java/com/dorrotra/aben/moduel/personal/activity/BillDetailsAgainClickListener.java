/*
 * Handles a click by running BillDetailsActivity.initDatas again for the activity given at
 * construction, so a failed or stale bill load can be retried from the screen.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class BillDetailsAgainClickListener implements View.OnClickListener {

    /**
     * This field ties the handler to a single activity instance.
     */
    BillDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2097, 2098});
    }

    BillDetailsAgainClickListener(BillDetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        BillDetailsActivity.initDatas(activity);
    }
}
