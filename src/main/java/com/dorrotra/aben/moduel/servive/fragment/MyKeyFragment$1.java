package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.MyAllKey;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * One request, three outcomes: onSuccess gets the response body, onFailure gets nothing, and
 * onNoInt gets a message.
 */
class MyKeyFragment$1
  implements HttpRequestUtils.RequestCallBackListener
{
  MyKeyFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{10391, 10392, 10393, 10394});
  }

  MyKeyFragment$1(MyKeyFragment fragment)
  {
    this$0 = fragment;
  }

  public void onSuccess(String response) {
    MyAllKey keys = new Gson().fromJson(response, MyAllKey.class);
    if (keys.getCode() != 200) {
      TipsShowUtils.showToastShort(this$0.getActivity(), keys.getMessage());
      MyKeyFragment.access$500(this$0, MyKeyFragment.access$200(this$0).isEmpty() ? 4 : 2);
      return;
    }
    MyKeyFragment.access$200(this$0).clear();
    MyKeyFragment.access$200(this$0).addAll(keys.getData());
    // 钥匙保存下来，首页一键开门和无网络时都用它
    MyKeyFragment.access$000(this$0).clear();
    for (MyAllKey.DataBean garden : keys.getData()) {
      MyKeyFragment.access$000(this$0).addAll(garden.getResult());
    }
    MyKeyFragment.access$100(this$0).putString("myAllKey", response)
        .putString("keysList", new Gson().toJson(MyKeyFragment.access$000(this$0))).commit();
    MyKeyFragment.access$300(this$0).notifyDataSetChanged();
    for (int i = 0; i < keys.getData().size(); i++) {
      MyKeyFragment.access$400(this$0).expandGroup(i);
    }
    MyKeyFragment.access$500(this$0, keys.getData().isEmpty() ? 4 : 2);
    MyKeyFragment.access$602(this$0, false);
  }
  
  public void onFailure() {
    MyKeyFragment.access$500(this$0, MyKeyFragment.access$200(this$0).isEmpty() ? 3 : 2);
  }
  
  public void onNoInt(String errorMsg) {
    onFailure();
  }
}
