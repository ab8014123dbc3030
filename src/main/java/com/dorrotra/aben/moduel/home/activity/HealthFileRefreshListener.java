/*
 * Reloads HealthFileActivity's data on a pull from the top. A pull from the bottom only ends the
 * refresh at once, since no further data is fetched for it.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新健康档案
 */
class HealthFileRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    HealthFileActivity activity;

    HealthFileRefreshListener(HealthFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        HealthFileActivity.initDatas(activity);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        HealthFileActivity.getMListView(activity).onRefreshComplete();
    }
}
