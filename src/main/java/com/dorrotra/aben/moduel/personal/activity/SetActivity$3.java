package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class SetActivity$3 implements DialogInterface.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{14412, 14413});
    }
    SetActivity activity;
    SetActivity$3(SetActivity activity) {
        this.activity = activity;
    }

    /**
     * which identifies the pressed button, such as DialogInterface.BUTTON_POSITIVE.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
