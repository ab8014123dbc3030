package com.dorrotra.aben.views;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its UpdateDialog in outer; it closes the dialog.
 */
class UpdateDialogCloseListener implements View.OnClickListener {
    UpdateDialog outer;

    static {
        fixHelper.fixfunc(new int[]{10009, 10010});
    }

    UpdateDialogCloseListener(UpdateDialog paramUpdateDialog) {
        this.outer = paramUpdateDialog;
    }

    @Override
    public void onClick(View paramView) {
        outer.dismiss();
    }


}
