package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class BillDetailsActivity$3 implements View.OnClickListener {

    /**
     * The activity is reachable only through this field.
     */
    BillDetailsActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2055, 2056});
    }

    BillDetailsActivity$3(BillDetailsActivity activity) {
        this.this$0 = activity;
    }

    public native void onClick(View v);
}
