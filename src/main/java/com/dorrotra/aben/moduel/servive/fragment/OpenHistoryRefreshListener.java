/*
 * Pull-to-refresh listener for the history list. Pulling down reloads through initDatas. Pulling
 * up, which the PULL_FROM_START mode set in initRefresh does not offer, would only end the refresh
 * indicator at once.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OpenHistoryRefreshListener
  implements PullToRefreshBase.OnRefreshListener2<ListView>
{
  OpenHistoryFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2795, 2796, 2797});
  }

  OpenHistoryRefreshListener(OpenHistoryFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    OpenHistoryFragment.initDatas(fragment);
  }
  
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    OpenHistoryFragment.getMListView(fragment).onRefreshComplete();
  }
}
