/*
 * Pull-to-refresh listener for CarListActivity's list. Pulling down reloads through initDatas, and
 * pulling up loads no further page.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CarListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    CarListActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{13923, 13924, 13925});
    }

    CarListRefreshListener(CarListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CarListActivity.initDatas(activity);
    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Ends the pull-up gesture immediately so the list does not keep showing its refresh
        // indicator.
        CarListActivity.getMListView(activity).onRefreshComplete();
    }
}
