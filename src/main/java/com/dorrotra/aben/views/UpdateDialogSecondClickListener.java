package com.dorrotra.aben.views;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Same shape as UpdateDialogFirstClickListener: button clicks reach the URL listener, and its url,
 * via owner.
 */
class UpdateDialogSecondClickListener implements DialogInterface.OnClickListener {
    UpdateDialogUrlClickListener owner;

    static {
        fixHelper.fixfunc(new int[]{8336, 8337});
    }

    UpdateDialogSecondClickListener(UpdateDialogUrlClickListener paramUpdateDialogUrlClickListener) {
        this.owner = paramUpdateDialogUrlClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }


}
