/*
 * Handles the server's answer to a health-file add request for AddHealthFileActivity, and first
 * dismisses the activity's loading dialog on each of the three outcomes. Failure and onNoInt both
 * show the same network toast without reading their argument. onSuccess parses the reply as a JSON
 * object, shows its message, and sets RESULT_OK and finishes the activity only for code 200.
 */
package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * Request callback bound to one activity through activity, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddHealthFileAddRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  AddHealthFileActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 10319, 10320, 10321, 10322 });
  }
  
  AddHealthFileAddRequestListener(AddHealthFileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure() {
      AddHealthFileActivity.getLoadingDialog(activity).dismis();
      TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
  }
  
  @Override
  public void onNoInt(String json) {
      AddHealthFileActivity.getLoadingDialog(activity).dismis();
      TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
  }
  
  @Override
  public void onSuccess(String json) {
      AddHealthFileActivity.getLoadingDialog(activity).dismis();
      JsonObject answer = new Gson().fromJson(json, JsonObject.class);
      TipsShowUtils.showToastShort(activity, answer.get("message").getAsString());
      // Any other code keeps the form open after the toast.
      if (answer.get("code").getAsInt() == 200) {
          activity.setResult(AddHealthFileActivity.RESULT_OK);
          activity.finish();
      }
  }
}
