package com.dorrotra.aben.views;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog-button listener whose field is the URL click listener, so it reaches the UpdateDialog
 * through listener.dialog.
 */
class UpdateDialogDownloadClickListener implements DialogInterface.OnClickListener {
    UpdateDialogUrlClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{8401, 8402});
    }

    UpdateDialogDownloadClickListener(UpdateDialogUrlClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.dialog.download(listener.url);
    }
}
