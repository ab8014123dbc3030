/*
 * Closes the detail screen when a button on the error dialog is pressed, using the activity it was
 * given at construction.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsErrorDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor and used only to call finish.
     */
    HappnessDetailsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4520, 4521});
    }

    HappnessDetailsErrorDialogClickListener(HappnessDetailsActivity activity){this.activity=activity;}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishes the activity whichever button value arrives in which.
        activity.finish();
    }
}
