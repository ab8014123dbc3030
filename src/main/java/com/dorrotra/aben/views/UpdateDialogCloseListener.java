package com.dorrotra.aben.views;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its UpdateDialog in dialog; it closes the dialog.
 */
class UpdateDialogCloseListener implements View.OnClickListener {
    UpdateDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{10009, 10010});
    }

    UpdateDialogCloseListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }


}
