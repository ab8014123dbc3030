package com.dorrotra.aben.views;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Same shape as UpdateDialogDownloadClickListener: button clicks reach the URL listener, and its url,
 * via listener.
 */
class UpdateDialogCancelClickListener implements DialogInterface.OnClickListener {
    UpdateDialogUrlClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{8336, 8337});
    }

    UpdateDialogCancelClickListener(UpdateDialogUrlClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


}
