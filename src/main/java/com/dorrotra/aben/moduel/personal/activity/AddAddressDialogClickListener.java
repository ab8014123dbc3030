/*
 * Closes the add-address result dialog when its Ensure view is tapped, reading the private field
 * through AddAddressActivity.getDialog. Dismissing it also fires the dismiss listener set in
 * initDialog.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class AddAddressDialogClickListener implements View.OnClickListener {

    AddAddressActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13307, 13308});
    }

    AddAddressDialogClickListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AddAddressActivity.getDialog(activity).dismiss();
    }
}
