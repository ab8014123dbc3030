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
class CommerFragment$1
  implements HttpRequestUtils.RequestCallBackListener
{
  CommerFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{2827, 2828, 2829, 2830});
  }

  CommerFragment$1(CommerFragment fragment)
  {
    this.this$0 = fragment;
  }

  @Override
  public void onFailure() {
      CommerFragment.access$200(this$0).onRefreshComplete();
      if (CommerFragment.access$700(this$0)) {
        CommerFragment.access$500(this$0, 3);
      } else {
        TipsShowUtils.showToastShort(this$0.getActivity(), "网络连接失败，请检查网络");
      }
  }

  @Override
  public void onNoInt(String error) {
      CommerFragment.access$200(this$0).onRefreshComplete();
      if (CommerFragment.access$700(this$0)) {
        CommerFragment.access$500(this$0, 3);
      } else {
        TipsShowUtils.showToastShort(this$0.getActivity(), "网络连接失败，请检查网络");
      }
  }

  @Override
  public void onSuccess(String result) {
      CommerFragment.access$200(this$0).onRefreshComplete();
      AllRepire allRepire = new Gson().fromJson(result, AllRepire.class);
      if (allRepire.getCode() != 200) {
        TipsShowUtils.showToastShort(this$0.getActivity(), allRepire.getMessage());
        return;
      }
      List<AllRepire.DataBean> list = CommerFragment.access$300(this$0);
      if (CommerFragment.access$600(this$0) == 1) {
        list.clear();
      } else if (allRepire.getData().isEmpty()) {
        // 没有下一页
        CommerFragment.access$602(this$0, CommerFragment.access$600(this$0) - 1);
        TipsShowUtils.showToastShort(this$0.getActivity(), "没有更多了");
      }
      list.addAll(allRepire.getData());
      CommerFragment.access$400(this$0).notifyDataSetChanged();
      CommerFragment.access$500(this$0, list.isEmpty() ? 4 : 2);
      CommerFragment.access$702(this$0, false);
  }
}
