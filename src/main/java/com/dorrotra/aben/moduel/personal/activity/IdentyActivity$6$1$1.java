package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import android.content.Intent;

import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Innermost callback of a chain. It reaches the activity as this$2.this$1.this$0, so every link
 * must stay set.
 */
class IdentyActivity$6$1$1
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity$6$1 this$2;

  static
  {
    fixHelper.fixfunc(new int[]{12339, 12340, 12341, 12342});
  }

  IdentyActivity$6$1$1(IdentyActivity$6$1 callback)
  {
    this.this$2 = callback;
  }

  @Override
  public void onFailure() {
    IdentyActivity activity = this$2.this$1.this$0;
    activity.sendBroadcast(new Intent(Constant.ACTION_IDENTY));
    activity.finish();
  }

  @Override
  public void onNoInt(String message) {
    onFailure();
  }

  @Override
  public void onSuccess(String result) {
    try {
      JSONObject object = new JSONObject(result);
      if (object.getInt("code") == 200) {
        this$2.this$1.this$0.edit.putInt("identy", object.getJSONObject("data").getInt("ispass")).commit();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    this$2.this$1.this$0.sendBroadcast(new Intent(Constant.ACTION_IDENTY));
    this$2.this$1.this$0.finish();
  }
}
