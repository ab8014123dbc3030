package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * onDismiss fires whenever the dialog is dismissed, including after it is cancelled.
 */
class AddAddressActivity$3 implements DialogInterface.OnDismissListener {

    AddAddressActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13458, 13459});
    }

    AddAddressActivity$3(AddAddressActivity activity) {
        this.this$0 = activity;
    }

    public native void onDismiss(DialogInterface dialog);
}
