package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class BillDetailsActivity$2 implements View.OnClickListener {

    /**
     * One instance belongs to one activity and reaches it only through this field.
     */
    BillDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2312, 2313});
    }

    BillDetailsActivity$2(BillDetailsActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        this$0.finish();
    }
}
