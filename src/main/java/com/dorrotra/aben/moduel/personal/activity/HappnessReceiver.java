/*
 * Reloads HappnessActivity's order list from the first page whenever a registered broadcast
 * arrives. It resets the page index to 1, empties the list, refreshes the adapter so the old rows
 * disappear, and then sends the request again.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class HappnessReceiver extends BroadcastReceiver {

    HappnessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9827, 9828});
    }

    HappnessReceiver(HappnessActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        HappnessActivity.setPageIndex(activity, 1);
        HappnessActivity.getList(activity).clear();
        HappnessActivity.getMAdapter(activity).notifyDataSetChanged();
        HappnessActivity.initDatas(activity);
    }
}
