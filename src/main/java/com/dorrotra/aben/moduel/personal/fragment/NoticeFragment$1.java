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
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        NoticeFragment.access$002(this$0, 1);
        NoticeFragment.access$100(this$0).clear();
        NoticeFragment.access$300(this$0).notifyDataSetChanged();
        NoticeFragment.access$200(this$0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        NoticeFragment.access$008(this$0);
        NoticeFragment.access$200(this$0);
    }
}
