package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

class BillDetailsActivity$3$1 implements DialogInterface.OnClickListener {

    /**
     * The activity lies two references away, at listener.activity.
     */
    BillDetailsActivity$3 listener;

    static {
        fixHelper.fixfunc(new int[]{13289, 13290});
    }

    BillDetailsActivity$3$1(BillDetailsActivity$3 listener) {
        this.listener = listener;
    }

    /**
     * which is a DialogInterface.BUTTON_* constant or a list item index.
     */
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.startActivity(new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + listener.activity.getString(R.string.bill_call_phone))));
    }
}
