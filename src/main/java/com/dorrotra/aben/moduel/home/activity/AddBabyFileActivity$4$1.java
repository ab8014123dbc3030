package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * Request callback nested inside the click listener. It reaches the activity through this$1 rather
 * than holding it directly.
 */
class AddBabyFileActivity$4$1
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyFileActivity$4 this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 960, 961, 962, 963 });
  }
  
  AddBabyFileActivity$4$1(AddBabyFileActivity$4 listener)
  {
    this$1 = listener;
  }
  
  @Override
  public void onFailure() {
      AddBabyFileActivity.access$1300(this$1.this$0).dismis();
      TipsShowUtils.showToastShort(this$1.this$0, "网络不给力，请检查网络");
  }
  
  @Override
  public void onNoInt(String json) {
      AddBabyFileActivity.access$1300(this$1.this$0).dismis();
      TipsShowUtils.showToastShort(this$1.this$0, "网络不给力，请检查网络");
  }
  
  @Override
  public void onSuccess(String json) {
      AddBabyFileActivity.access$1300(this$1.this$0).dismis();
      JsonObject answer = new Gson().fromJson(json, JsonObject.class);
      TipsShowUtils.showToastShort(this$1.this$0, answer.get("message").getAsString());
      if (answer.get("code").getAsInt() == 200) {
          this$1.this$0.setResult(AddBabyFileActivity.RESULT_OK);
          this$1.this$0.finish();
      }
  }
}
