package com.dorrotra.aben.moduel.personal.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Listener for both pull directions. The fragment passed to the constructor is the only one either
 * callback can reach.
 */
class NoticeFragment$1 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    NoticeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{3420, 3421, 3422});
    }

    NoticeFragment$1(NoticeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView);

    @Override
    public native void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView);
}
