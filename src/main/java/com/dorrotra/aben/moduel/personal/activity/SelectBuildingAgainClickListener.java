/*
 * Retry handler: it marks the next load as a first load so the loading panel appears, then repeats
 * the building request through the activity's static accessors.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class SelectBuildingAgainClickListener implements View.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{12844, 12845});
    }
    SelectBuildingActivity activity;
    SelectBuildingAgainClickListener(SelectBuildingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectBuildingActivity.setFirstCome(activity, true);
        SelectBuildingActivity.initDatas(activity);
    }
}
