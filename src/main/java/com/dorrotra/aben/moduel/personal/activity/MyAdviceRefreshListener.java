/*
 * Pull-to-refresh callbacks for MyAdviceActivity that set the page index and then refetch.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyAdviceRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{4455,4456,4457});}
    MyAdviceRefreshListener(MyAdviceActivity activity) { this.activity = activity; }

     public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
         MyAdviceActivity.setPageIndex(activity, 1);
         MyAdviceActivity.initDatas(activity);
     }
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
          // Adds one to the current value, so a list on page 2 asks for page 3, while pull-down
          // restarts at 1.
          MyAdviceActivity.setPageIndex(activity, MyAdviceActivity.getPageIndex(activity) + 1);
          MyAdviceActivity.initDatas(activity);
      }
    }
