/*
 * Finishes the home list screen when the return icon is tapped, using the activity reference
 * passed to its constructor.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class SelectHomeReturnClickListener implements View.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{1690, 1691});
    }
    SelectHomeActivity activity;
    SelectHomeReturnClickListener(SelectHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
