/*
 * Maps pull gestures to page requests: pull-down resets pageindex to 1 so the response replaces
 * the list, and pull-up increments it so the response is appended.
 */
package com.dorrotra.aben.moduel.active.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ActivieFragmentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{2866, 2867, 2868});
    }

    ActivieFragment fragment;

    ActivieFragmentRefreshListener(ActivieFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ActivieFragment.setPageindex(fragment, 1);
        ActivieFragment.initData(fragment);
    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, with pages 1 and 2 shown, pull-up requests page 3, and the request listener
        // steps back to 2 if page 3 is empty or fails.
        ActivieFragment.setPageindex(fragment, ActivieFragment.getPageindex(fragment) + 1);
        ActivieFragment.initData(fragment);
    }

}
