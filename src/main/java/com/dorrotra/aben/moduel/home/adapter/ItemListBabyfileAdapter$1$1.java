package com.dorrotra.aben.moduel.home.adapter;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

/**
 * Request callback created within ItemListBabyfileAdapter$1; it reaches the adapter only through
 * this$1 and then that listener's this$0.
 */
class ItemListBabyfileAdapter$1$1
  implements HttpRequestUtils.RequestCallBackListener
{
  ItemListBabyfileAdapter$1 this$1;

  static
  {
    fixHelper.fixfunc(new int[]{6150, 6151, 6152, 6153});
  }

  ItemListBabyfileAdapter$1$1(ItemListBabyfileAdapter$1 listener)
  {
    this.this$1 = listener;
  }

  public void onFailure() {
      ItemListBabyfileAdapter.access$800(this$1.this$0).dismiss();
      TipsShowUtils.showToastShort(ItemListBabyfileAdapter.access$1100(this$1.this$0), "网络不给力，请检查网络");
  }

  public void onNoInt(String message) {
      ItemListBabyfileAdapter.access$800(this$1.this$0).dismiss();
      TipsShowUtils.showToastShort(ItemListBabyfileAdapter.access$1100(this$1.this$0), "网络不给力，请检查网络");
  }

  public void onSuccess(String result) {
      ItemListBabyfileAdapter adapter = this$1.this$0;
      ItemListBabyfileAdapter.access$800(adapter).dismiss();
      JsonObject answer = new Gson().fromJson(result, JsonObject.class);
      if (answer.get("code").getAsInt() == 200) {
          ItemListBabyfileAdapter.access$1000(adapter).remove(this$1.val$position);
          adapter.notifyDataSetChanged();
      }
      TipsShowUtils.showToastShort(ItemListBabyfileAdapter.access$1100(adapter), answer.get("message").getAsString());
  }
}
