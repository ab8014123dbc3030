/*
 * Retry-button listener for PayDetailsActivity: each click sends the fee-details request again
 * through the activity's static initDatas accessor, because that method is private.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class PayDetailsAgainClickListener implements View.OnClickListener {
    PayDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10457, 10458});
    }

    PayDetailsAgainClickListener(PayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PayDetailsActivity.initDatas(activity);
    }
}
