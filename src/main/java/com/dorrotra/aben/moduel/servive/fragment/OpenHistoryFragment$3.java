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
class OpenHistoryFragment$3
  implements HttpRequestUtils.RequestCallBackListener
{
  OpenHistoryFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{3095, 3096, 3097, 3098});
  }

  OpenHistoryFragment$3(OpenHistoryFragment fragment)
  {
    this$0 = fragment;
  }

  public void onSuccess(String response) {
    OpenHistoryFragment.access$200(this$0).onRefreshComplete();
    GetOpenList openList = new Gson().fromJson(response, GetOpenList.class);
    if (openList.getCode() != 200) {
      TipsShowUtils.showToastShort(this$0.getActivity(), openList.getMessage());
      OpenHistoryFragment.access$500(this$0, 4);
      return;
    }
    OpenHistoryFragment.access$000(this$0).clear();
    OpenHistoryFragment.access$000(this$0).addAll(openList.getData());
    OpenHistoryFragment.access$300(this$0).setText(openList.getData().size() + "");
    OpenHistoryFragment.access$400(this$0).notifyDataSetChanged();
    OpenHistoryFragment.access$500(this$0, openList.getData().isEmpty() ? 4 : 2);
    OpenHistoryFragment.access$602(this$0, false);
  }
  
  public void onFailure() {
    OpenHistoryFragment.access$200(this$0).onRefreshComplete();
    OpenHistoryFragment.access$500(this$0, 3);
  }
  
  public void onNoInt(String errorMsg) {
    onFailure();
  }
}
