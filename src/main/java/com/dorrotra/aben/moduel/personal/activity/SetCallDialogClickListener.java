/*
 * Confirms the property-phone dialog by starting a direct call to the number held in the
 * set_property_phone string resource.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

class SetCallDialogClickListener implements DialogInterface.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{13767, 13768});
    }
    SetActivity activity;
    /**
     * Holds the activity, which stays reachable for as long as this listener does.
     */
    SetCallDialogClickListener(SetActivity activity) {
        this.activity = activity;
    }

    /**
     * 确认拨打物业电话
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL places the call without the dialer's confirmation step and needs the
        // CALL_PHONE permission; the tel: scheme is put in front of the resource text.
        activity.startActivity(new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + activity.getString(R.string.set_property_phone))));
    }
}
