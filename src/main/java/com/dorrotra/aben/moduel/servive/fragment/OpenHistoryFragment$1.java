package com.dorrotra.aben.moduel.servive.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * OnRefreshListener2 has separate callbacks: pulling down at the top of the list and pulling up at
 * its end.
 */
class OpenHistoryFragment$1
  implements PullToRefreshBase.OnRefreshListener2<ListView>
{
  OpenHistoryFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{2795, 2796, 2797});
  }

  OpenHistoryFragment$1(OpenHistoryFragment fragment)
  {
    this$0 = fragment;
  }

  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    OpenHistoryFragment.access$100(this$0);
  }
  
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    OpenHistoryFragment.access$200(this$0).onRefreshComplete();
  }
}
