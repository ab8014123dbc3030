/*
 * Closes BillDetailsActivity when the view it is attached to is tapped.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class BillDetailsReturnClickListener implements View.OnClickListener {

    BillDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2312, 2313});
    }

    BillDetailsReturnClickListener(BillDetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
