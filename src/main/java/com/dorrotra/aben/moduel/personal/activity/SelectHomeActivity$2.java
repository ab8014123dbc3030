package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class SelectHomeActivity$2 implements View.OnClickListener {
    
    static {
        fixHelper.fixfunc(new int[]{1690, 1691});
    }
    SelectHomeActivity activity;
    /**
     * Holding the activity keeps it reachable for as long as this listener is.
     */
    SelectHomeActivity$2(SelectHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
