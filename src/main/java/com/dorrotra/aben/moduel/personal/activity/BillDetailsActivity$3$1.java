package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class BillDetailsActivity$3$1 implements DialogInterface.OnClickListener {

    /**
     * The activity lies two references away, at this$1.this$0.
     */
    BillDetailsActivity$3 this$1;

    static {
        fixHelper.fixfunc(new int[]{13289, 13290});
    }

    BillDetailsActivity$3$1(BillDetailsActivity$3 listener) {
        this.this$1 = listener;
    }

    /**
     * which is a DialogInterface.BUTTON_* constant or a list item index.
     */
    public native void onClick(DialogInterface dialog, int which);
}
