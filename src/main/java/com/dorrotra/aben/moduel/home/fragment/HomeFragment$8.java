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
    native public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView);

    @Override
    native public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView);
}
