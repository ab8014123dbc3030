/*
 * Finishes the activity once the submit result dialog closes, whether through its button, the back
 * key or a touch outside, so the user leaves the form after a success.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class RepairDismissListener implements DialogInterface.OnDismissListener {
    RepairActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7477, 7478});
    }

    RepairDismissListener(RepairActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
