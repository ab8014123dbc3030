/*
 * Handles the server's answer to the add-file request sent from
 * AddBabyFileEnsureClickListener.onClick, reaching the activity through that listener's activity
 * field. Every outcome first dismisses the loading dialog that onClick showed. Failure and onNoInt
 * both show the same network toast. onSuccess shows the server's message and closes the activity
 * with RESULT_OK only when code is 200.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * Request callback nested inside the click listener. It reaches the activity through listener rather
 * than holding it directly.
 */
class AddBabyFileAddRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyFileEnsureClickListener listener;
  
  static
  {
    fixHelper.fixfunc(new int[] { 960, 961, 962, 963 });
  }
  
  AddBabyFileAddRequestListener(AddBabyFileEnsureClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onFailure() {
      AddBabyFileActivity.getLoadingDialog(listener.activity).dismis();
      TipsShowUtils.showToastShort(listener.activity, "网络不给力，请检查网络");
  }
  
  @Override
  public void onNoInt(String json) {
      AddBabyFileActivity.getLoadingDialog(listener.activity).dismis();
      TipsShowUtils.showToastShort(listener.activity, "网络不给力，请检查网络");
  }
  
  @Override
  public void onSuccess(String json) {
      AddBabyFileActivity.getLoadingDialog(listener.activity).dismis();
      // The reply must be a JSON object with a message string and an integer code; any other code
      // leaves the form open for another try.
      JsonObject answer = new Gson().fromJson(json, JsonObject.class);
      TipsShowUtils.showToastShort(listener.activity, answer.get("message").getAsString());
      if (answer.get("code").getAsInt() == 200) {
          listener.activity.setResult(AddBabyFileActivity.RESULT_OK);
          listener.activity.finish();
      }
  }
}
