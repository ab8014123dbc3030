package com.dorrotra.aben.moduel.home.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新健康档案
 */
class HealthFileActivity$6 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    HealthFileActivity this$0;

    HealthFileActivity$6(HealthFileActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        HealthFileActivity.access$400(this$0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        HealthFileActivity.access$700(this$0).onRefreshComplete();
    }
}
