package com.dorrotra.aben.views;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding its UpdateDialog in outer; onClick has no Java body.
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
    public native void onClick(View paramView);


}
