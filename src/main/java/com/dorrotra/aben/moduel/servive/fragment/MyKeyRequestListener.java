/*
 * Handles the my-keys reply. On code 200 it replaces the grouped list and flattens every
 * community's keys into keysList. It stores both the raw response and the flattened list in
 * preferences, refreshes the list and expands each group. The page status ends at 4 when nothing
 * is shown and at 2 otherwise. A failure keeps whatever was already loaded.
 */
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
class MyKeyRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  MyKeyFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{10391, 10392, 10393, 10394});
  }

  MyKeyRequestListener(MyKeyFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onSuccess(String response) {
    MyAllKey keys = new Gson().fromJson(response, MyAllKey.class);
    if (keys.getCode() != 200) {
      TipsShowUtils.showToastShort(fragment.getActivity(), keys.getMessage());
      // The old keys stay: status 2 if some are still listed, 4 if there are none.
      MyKeyFragment.initStatus(fragment, MyKeyFragment.getGroup(fragment).isEmpty() ? 4 : 2);
      return;
    }
    MyKeyFragment.getGroup(fragment).clear();
    MyKeyFragment.getGroup(fragment).addAll(keys.getData());
    // 钥匙保存下来，首页一键开门和无网络时都用它
    MyKeyFragment.getKeysList(fragment).clear();
    for (MyAllKey.DataBean garden : keys.getData()) {
      MyKeyFragment.getKeysList(fragment).addAll(garden.getResult());
    }
    MyKeyFragment.getKeysEditor(fragment).putString("myAllKey", response)
        .putString("keysList", new Gson().toJson(MyKeyFragment.getKeysList(fragment))).commit();
    MyKeyFragment.getMAdapter(fragment).notifyDataSetChanged();
    // Groups are expanded after notifyDataSetChanged so the list knows them; since
    // MyKeyGroupClickListener consumes group clicks, they stay open.
    for (int i = 0; i < keys.getData().size(); i++) {
      MyKeyFragment.getMListView(fragment).expandGroup(i);
    }
    MyKeyFragment.initStatus(fragment, keys.getData().isEmpty() ? 4 : 2);
    MyKeyFragment.setFirstCome(fragment, false);
  }
  
  public void onFailure() {
    // Status 3 appears only when nothing was loaded before; otherwise the earlier list stays on
    // screen with status 2.
    MyKeyFragment.initStatus(fragment, MyKeyFragment.getGroup(fragment).isEmpty() ? 3 : 2);
  }
  
  public void onNoInt(String errorMsg) {
    onFailure();
  }
}
