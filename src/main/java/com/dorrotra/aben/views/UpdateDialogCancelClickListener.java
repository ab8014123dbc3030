package com.dorrotra.aben.views;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Same shape as UpdateDialogDownloadClickListener: button clicks reach the URL listener, and its url,
 * via owner.
 */
class UpdateDialogCancelClickListener implements DialogInterface.OnClickListener {
    UpdateDialogUrlClickListener owner;

    static {
        fixHelper.fixfunc(new int[]{8336, 8337});
    }

    UpdateDialogCancelClickListener(UpdateDialogUrlClickListener paramUpdateDialogUrlClickListener) {
        this.owner = paramUpdateDialogUrlClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }


}
