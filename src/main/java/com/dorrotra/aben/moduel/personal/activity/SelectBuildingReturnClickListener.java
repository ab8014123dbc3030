/*
 * Closes the building list screen when the return icon is tapped, using the activity reference
 * passed to its constructor.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class SelectBuildingReturnClickListener implements View.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{12913, 12914});
    }
    SelectBuildingActivity activity;
    SelectBuildingReturnClickListener(SelectBuildingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
