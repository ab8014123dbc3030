/*
 * Pages the message list. Pull-down resets the page index to 1, empties the list and refreshes the
 * adapter before requesting. Pull-up advances the page index and then requests.
 * MessageRequestListener only appends, so the clearing here is what keeps a reload from
 * duplicating rows.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Listener for both pull directions. The constructor must receive the fragment, since both
 * callbacks reach it only through fragment.
 */
class MessageRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    MessageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13517, 13518, 13519});
    }

    MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        MessageFragment.setPageIndex(fragment, 1);
        MessageFragment.getList(fragment).clear();
        // Notified right after clearing, so the adapter matches the emptied list while the request
        // is in flight.
        MessageFragment.getMAdapter(fragment).notifyDataSetChanged();
        MessageFragment.initDatas(fragment);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Incremented before initDatas, so the request asks for the next page.
        MessageFragment.getAndIncrementPageIndex(fragment);
        MessageFragment.initDatas(fragment);
    }
}
