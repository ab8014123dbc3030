/*
 * Refreshes the address list from both pull directions. Each gesture calls
 * AddressFragment.initDatas with no paging state, and AddressRequestListener replaces the whole
 * list on success. Pulling up therefore reloads the same data rather than loading more.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.widget.ListView;

import com.ali.fixHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh listener for the fragment's list; OnRefreshListener2 reports pull-down and
 * pull-up as separate calls.
 */
class AddressRefreshListener
  implements PullToRefreshBase.OnRefreshListener2<ListView>
{
  static
  {
    fixHelper.fixfunc(new int[]{957, 958, 959});
  }

  AddressFragment fragment;

  AddressRefreshListener(AddressFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    AddressFragment.initDatas(fragment);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    AddressFragment.initDatas(fragment);
  }
}
