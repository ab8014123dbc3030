/*
 * Drives paging for the repair list. Pull-down resets the page index to 1 and pull-up advances it
 * by one; both then call initDatas with the fragment's query params. CommerRequestListener reads
 * the same page index to decide whether to clear or append, and steps it back when a later page
 * comes back empty.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh listener for the repair list; pull-down and pull-up arrive as separate calls.
 */
class CommerRefreshListener
  implements PullToRefreshBase.OnRefreshListener2<ListView>
{
  CommerFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2802, 2803, 2804});
  }

  CommerRefreshListener(CommerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
      // Set before initDatas, so the response handler sees page 1 and clears the old rows.
      CommerFragment.setPageIndex(fragment, 1);
      CommerFragment.initDatas(fragment, CommerFragment.getQueryParams(fragment));
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      // Example: page 2 becomes 3; if page 3 returns no rows, CommerRequestListener sets it back
      // to 2.
      CommerFragment.setPageIndex(fragment, CommerFragment.getPageIndex(fragment) + 1);
      CommerFragment.initDatas(fragment, CommerFragment.getQueryParams(fragment));
  }
}
