/*
 * Handles a dialog button press by starting a phone call to the number in the bill_call_phone
 * string. It holds the BillDetailsCallClickListener and reaches the activity through it.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

class BillDetailsCallDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity lies two references away, at listener.activity.
     */
    BillDetailsCallClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{13289, 13290});
    }

    BillDetailsCallDialogClickListener(BillDetailsCallClickListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so any button given this listener places the call.
        // ACTION_CALL dials at once rather than opening the dialer, and Android needs the
        // CALL_PHONE permission for it.
        listener.activity.startActivity(new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + listener.activity.getString(R.string.bill_call_phone))));
    }
}
