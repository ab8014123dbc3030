package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * Request callback bound to one activity through this$0, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddHealthFileActivity$4
  implements HttpRequestUtils.RequestCallBackListener
{
  AddHealthFileActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 10319, 10320, 10321, 10322 });
  }
  
  AddHealthFileActivity$4(AddHealthFileActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onFailure() {
      AddHealthFileActivity.access$500(this$0).dismis();
      TipsShowUtils.showToastShort(this$0, "网络不给力，请检查网络");
  }
  
  @Override
  public void onNoInt(String json) {
      AddHealthFileActivity.access$500(this$0).dismis();
      TipsShowUtils.showToastShort(this$0, "网络不给力，请检查网络");
  }
  
  @Override
  public void onSuccess(String json) {
      AddHealthFileActivity.access$500(this$0).dismis();
      JsonObject answer = new Gson().fromJson(json, JsonObject.class);
      TipsShowUtils.showToastShort(this$0, answer.get("message").getAsString());
      if (answer.get("code").getAsInt() == 200) {
          this$0.setResult(AddHealthFileActivity.RESULT_OK);
          this$0.finish();
      }
  }
}
