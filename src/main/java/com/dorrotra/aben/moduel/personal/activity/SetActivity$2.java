package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class SetActivity$2 implements DialogInterface.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{13767, 13768});
    }
    SetActivity activity;
    /**
     * Holds the activity, which stays reachable for as long as this listener does.
     */
    SetActivity$2(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
