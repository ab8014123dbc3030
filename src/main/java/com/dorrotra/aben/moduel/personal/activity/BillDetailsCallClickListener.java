/*
 * Asks for confirmation before dialing the bill contact number. An AlertDialog shows a message
 * built around that number, and only its positive button goes on to
 * BillDetailsCallDialogClickListener, which places the call.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

class BillDetailsCallClickListener implements View.OnClickListener {

    /**
     * The activity is reachable only through this field.
     */
    BillDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2055, 2056});
    }

    BillDetailsCallClickListener(BillDetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The negative button has a null listener, so cancelling just closes the dialog and
        // nothing else happens.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.bill_call_message, activity.getString(R.string.bill_call_phone)))
                .setPositiveButton(R.string.bill_call, new BillDetailsCallDialogClickListener(this))
                .setNegativeButton(R.string.views_cancel, null)
                .show();
    }
}
