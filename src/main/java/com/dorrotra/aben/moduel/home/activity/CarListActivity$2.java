package com.dorrotra.aben.moduel.home.activity;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * onPullDownToRefresh fires for a pull from the top and onPullUpToRefresh for a pull from the
 * bottom. Each must end the refresh.
 */
class CarListActivity$2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    CarListActivity this$0;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{13923, 13924, 13925});
    }

    CarListActivity$2(CarListActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CarListActivity.access$400(this$0);
    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        CarListActivity.access$600(this$0).onRefreshComplete();
    }
}
