package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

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

    public void onDismiss(DialogInterface dialog) {
        this$0.sendBroadcast(new Intent(Constant.ACTION_ADD_OVER));
        this$0.finish();
    }
}
