package com.dorrotra.aben.moduel.home.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Refresh listener. OnRefreshListener2 reports pull-down and pull-up separately, so each direction
 * gets its own handler.
 */
class HomeFragment$8 implements PullToRefreshBase.OnRefreshListener2<ListView> {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{1025, 1026, 1027});
    }

    HomeFragment$8(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        HomeFragment.access$802(this$0, 0);
        HomeFragment.access$902(this$0, 1);
        HomeFragment.access$1000(this$0);
        HomeFragment.access$1100(this$0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        HomeFragment.access$802(this$0, 1);
        HomeFragment.access$908(this$0);
        HomeFragment.access$1000(this$0);
    }
}
