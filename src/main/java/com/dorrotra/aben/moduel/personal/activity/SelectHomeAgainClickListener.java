/*
 * Retry handler: it sets isFirstCome so the loading panel shows, then sends the home request again
 * through the activity's static accessors.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class SelectHomeAgainClickListener implements View.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{1809, 1810});
    }
    SelectHomeActivity activity;
    SelectHomeAgainClickListener(SelectHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectHomeActivity.setFirstCome(activity, true);
        SelectHomeActivity.initDatas(activity);
    }
}
