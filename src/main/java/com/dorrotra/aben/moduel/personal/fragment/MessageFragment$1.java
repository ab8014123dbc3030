package com.dorrotra.aben.moduel.personal.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Listener for both pull directions. The constructor must receive the fragment, since both
 * callbacks reach it only through this$0.
 */
class MessageFragment$1 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    MessageFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{13517, 13518, 13519});
    }

    MessageFragment$1(MessageFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        MessageFragment.access$002(this$0, 1);
        MessageFragment.access$100(this$0).clear();
        MessageFragment.access$500(this$0).notifyDataSetChanged();
        MessageFragment.access$200(this$0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        MessageFragment.access$008(this$0);
        MessageFragment.access$200(this$0);
    }
}
