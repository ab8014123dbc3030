/*
 * When the dialog it is attached to is dismissed by any route, it broadcasts ACTION_ADD_OVER and
 * finishes the activity. So closing the dialog also closes the add-address screen and tells
 * receivers that adding is done.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;

/**
 * onDismiss fires whenever the dialog is dismissed, including after it is cancelled.
 */
class AddAddressDismissListener implements DialogInterface.OnDismissListener {

    AddAddressActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13458, 13459});
    }

    AddAddressDismissListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        // The broadcast is sent before finish, while the activity is still usable as the sending
        // context.
        activity.sendBroadcast(new Intent(Constant.ACTION_ADD_OVER));
        activity.finish();
    }
}
