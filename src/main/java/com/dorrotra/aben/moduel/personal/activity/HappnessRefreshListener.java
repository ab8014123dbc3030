/*
 * Drives paging for HappnessActivity's pull-to-refresh list. Pulling down starts over at page 1
 * with an emptied list, and pulling up asks for the next page while keeping the existing rows.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HappnessRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    HappnessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9719, 9720, 9721});
    }

    HappnessRefreshListener(HappnessActivity activity) {
        this.activity = activity;
    }

    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        HappnessActivity.setPageIndex(activity, 1);
        HappnessActivity.getList(activity).clear();
        HappnessActivity.getMAdapter(activity).notifyDataSetChanged();
        HappnessActivity.initDatas(activity);
    }

    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The index is raised before the request so initDatas sends the new value. For example,
        // after page 1 has loaded, pulling up requests page 2.
        HappnessActivity.getAndIncrementPageIndex(activity);
        HappnessActivity.initDatas(activity);
    }
}
