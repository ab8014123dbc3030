/*
 * Turns pull gestures on the home list into loads. A pull-down sets flag 0 and page 1, then
 * reloads the data and the decorator areas. A pull-up sets flag 1, moves to the next page and
 * reloads only the data. HomeMessageRequestListener reads the flag to decide whether to replace
 * the list or append to it.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Refresh listener. OnRefreshListener2 reports pull-down and pull-up separately, so each direction
 * gets its own handler.
 */
class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1025, 1026, 1027});
    }

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // The flag is set before the request starts, so the response listener, which reads it
        // later, takes the replace path.
        HomeFragment.setFlag(fragment, 0);
        HomeFragment.setPageIndex(fragment, 1);
        HomeFragment.initDatas(fragment);
        HomeFragment.initDeractors(fragment);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Flag 1 makes the response append news and keep the banner and the announcements.
        HomeFragment.setFlag(fragment, 1);
        HomeFragment.getAndIncrementPageIndex(fragment);
        HomeFragment.initDatas(fragment);
    }
}
