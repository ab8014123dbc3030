package com.dorrotra.aben.moduel.personal.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Listener for both pull directions. The fragment passed to the constructor is the only one either
 * callback can reach.
 */
class NoticeFragment$1 implements PullToRefreshBase.OnRefreshListener2<ListView> {
    NoticeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3420, 3421, 3422});
    }

    NoticeFragment$1(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        NoticeFragment.setPageIndex(fragment, 1);
        NoticeFragment.getList(fragment).clear();
        NoticeFragment.getMAdapter(fragment).notifyDataSetChanged();
        NoticeFragment.initDatas(fragment);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        NoticeFragment.getAndIncrementPageIndex(fragment);
        NoticeFragment.initDatas(fragment);
    }
}
