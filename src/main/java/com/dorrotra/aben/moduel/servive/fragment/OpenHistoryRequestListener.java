/*
 * Handles the open-history reply. Every path first ends the pull-to-refresh indicator. On code 200
 * it replaces the list, shows the record count, refreshes the adapter and sets status 4 when
 * empty, else 2. A non-200 code sets status 4, and a failure sets status 3, whatever rows are
 * already shown.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.GetOpenList;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * One request, three outcomes: onSuccess gets the body, onFailure gets nothing, and onNoInt gets a
 * message.
 */
class OpenHistoryRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  OpenHistoryFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{3095, 3096, 3097, 3098});
  }

  OpenHistoryRequestListener(OpenHistoryFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onSuccess(String response) {
    // This comes first so the refresh indicator stops before any parsing or status change.
    OpenHistoryFragment.getMListView(fragment).onRefreshComplete();
    GetOpenList openList = new Gson().fromJson(response, GetOpenList.class);
    if (openList.getCode() != 200) {
      TipsShowUtils.showToastShort(fragment.getActivity(), openList.getMessage());
      OpenHistoryFragment.initStatus(fragment, 4);
      return;
    }
    OpenHistoryFragment.getList(fragment).clear();
    OpenHistoryFragment.getList(fragment).addAll(openList.getData());
    // The count is the size of this reply; for example, 12 records show "12".
    OpenHistoryFragment.getMTvTimes(fragment).setText(openList.getData().size() + "");
    OpenHistoryFragment.getMAdapter(fragment).notifyDataSetChanged();
    OpenHistoryFragment.initStatus(fragment, openList.getData().isEmpty() ? 4 : 2);
    OpenHistoryFragment.setFirstCome(fragment, false);
  }
  
  public void onFailure() {
    OpenHistoryFragment.getMListView(fragment).onRefreshComplete();
    OpenHistoryFragment.initStatus(fragment, 3);
  }
  
  public void onNoInt(String errorMsg) {
    onFailure();
  }
}
