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
    public native void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView);

    @Override
    public native void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView);
}
