/*
 * Retries the list load from scratch. It marks the activity as on its first load, resets the page
 * index to 1, empties the list and then calls initDatas.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

class HappnessAgainClickListener implements View.OnClickListener {

    /**
     * The activity is reachable only through this field.
     */
    HappnessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9907, 9908});
    }

    HappnessAgainClickListener(HappnessActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        HappnessActivity.setFirstCome(activity, true);
        HappnessActivity.setPageIndex(activity, 1);
        // The list is emptied before initDatas runs, so the reload starts from an empty list.
        HappnessActivity.getList(activity).clear();
        HappnessActivity.initDatas(activity);
    }
}
