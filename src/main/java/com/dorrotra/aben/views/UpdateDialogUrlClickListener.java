package com.dorrotra.aben.views;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the target URL and its UpdateDialog; both dialog-button listeners reach them through this
 * object.
 */
class UpdateDialogUrlClickListener implements View.OnClickListener {
    String url;
    UpdateDialog outer;

    static {
        fixHelper.fixfunc(new int[]{9910, 9911});
    }

    UpdateDialogUrlClickListener(UpdateDialog paramUpdateDialog, String paramString) {
        this.outer = paramUpdateDialog;
        this.url = paramString;
    }

    @Override
    public native void onClick(View paramView);


}
