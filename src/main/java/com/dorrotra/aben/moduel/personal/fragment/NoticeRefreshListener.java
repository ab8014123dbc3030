/*
 * Pages the notice list. Pull-down sets the page index back to 1, clears the list and refreshes
 * the adapter before requesting. Pull-up advances the index and then requests.
 * NoticeRequestListener appends each page, so the clear on pull-down is what keeps a reload from
 * repeating rows.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Listener for both pull directions. The fragment passed to the constructor is the only one either
 * callback can reach.
 */
class NoticeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    NoticeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3420, 3421, 3422});
    }

    NoticeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        NoticeFragment.setPageIndex(fragment, 1);
        // The clear is needed because the response handler adds to the list rather than replacing
        // it.
        NoticeFragment.getList(fragment).clear();
        NoticeFragment.getMAdapter(fragment).notifyDataSetChanged();
        NoticeFragment.initDatas(fragment);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advanced before initDatas, so the request asks for the following page.
        NoticeFragment.getAndIncrementPageIndex(fragment);
        NoticeFragment.initDatas(fragment);
    }
}
