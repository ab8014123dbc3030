package com.dorrotra.aben.views;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog-button listener whose owner is the URL click listener, so it reaches the UpdateDialog
 * through owner.outer.
 */
class UpdateDialogDownloadClickListener implements DialogInterface.OnClickListener {
    UpdateDialogUrlClickListener owner;

    static {
        fixHelper.fixfunc(new int[]{8401, 8402});
    }

    UpdateDialogDownloadClickListener(UpdateDialogUrlClickListener paramUpdateDialogUrlClickListener) {
        this.owner = paramUpdateDialogUrlClickListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        owner.outer.download(owner.url);
    }
}
