/*
 * Dismisses the submit result dialog when its confirm text is tapped; RepairDismissListener then
 * finishes the activity.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class RepairClickListener implements View.OnClickListener {
    RepairActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7595, 7596});
    }

    RepairClickListener(RepairActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads the field at click time, so it dismisses the dialog that initDialog created most
        // recently.
        RepairActivity.getDialog(activity).dismiss();
    }
}
