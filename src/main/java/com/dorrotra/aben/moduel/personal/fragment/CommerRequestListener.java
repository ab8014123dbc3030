/*
 * Merges the repair-list reply into the fragment's list. Failure and onNoInt follow one rule:
 * before the first successful load (isFirstCome) status 3 is set, and after it only a toast
 * appears, so existing rows stay visible. On code 200, page 1 replaces the list and later pages
 * append. The status then becomes 4 for an empty list and 2 otherwise.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.AllRepire;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Request callback for the list data: onFailure, onNoInt with an error string, or onSuccess with
 * the raw result string.
 */
class CommerRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  CommerFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2827, 2828, 2829, 2830});
  }

  CommerRequestListener(CommerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onFailure() {
      // Ended in each callback, so the refresh animation stops whatever the outcome.
      CommerFragment.getMListView(fragment).onRefreshComplete();
      if (CommerFragment.isFirstCome(fragment)) {
        CommerFragment.initStatus(fragment, 3);
      } else {
        TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请检查网络");
      }
  }

  @Override
  public void onNoInt(String error) {
      CommerFragment.getMListView(fragment).onRefreshComplete();
      if (CommerFragment.isFirstCome(fragment)) {
        CommerFragment.initStatus(fragment, 3);
      } else {
        TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请检查网络");
      }
  }

  @Override
  public void onSuccess(String result) {
      CommerFragment.getMListView(fragment).onRefreshComplete();
      AllRepire allRepire = new Gson().fromJson(result, AllRepire.class);
      // A non-200 reply leaves the list, the status and isFirstCome unchanged, so a later failure
      // still counts as a first-load failure.
      if (allRepire.getCode() != 200) {
        TipsShowUtils.showToastShort(fragment.getActivity(), allRepire.getMessage());
        return;
      }
      List<AllRepire.DataBean> list = CommerFragment.getList(fragment);
      // Page 1 clears the list before the append, so a pull-down replaces the rows instead of
      // duplicating them.
      if (CommerFragment.getPageIndex(fragment) == 1) {
        list.clear();
      } else if (allRepire.getData().isEmpty()) {
        // 没有下一页
        CommerFragment.setPageIndex(fragment, CommerFragment.getPageIndex(fragment) - 1);
        TipsShowUtils.showToastShort(fragment.getActivity(), "没有更多了");
      }
      // For an empty later page this adds nothing; the rollback above makes the next pull-up
      // request the same page again.
      list.addAll(allRepire.getData());
      CommerFragment.getMAdapter(fragment).notifyDataSetChanged();
      // Checked on the merged list, so an empty page 1 gives status 4, while an empty later page
      // after existing rows keeps status 2.
      CommerFragment.initStatus(fragment, list.isEmpty() ? 4 : 2);
      CommerFragment.setFirstCome(fragment, false);
  }
}
