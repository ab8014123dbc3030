/*
 * Final step of the non-owner submit. When the code is 200, the pass state is stored under
 * "identy" through the activity's preferences editor. Then ACTION_IDENTY is broadcast and the
 * activity finishes. Every path, including failure and bad JSON, broadcasts and finishes, so the
 * screen closes once the submit has been accepted.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import android.content.Intent;

import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deepest callback under IdentyNonOwnerClickListener. It reaches the activity only through
 * listener.listener.activity.
 */
class IdentyNonOwnerStateRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyNonOwnerRequestListener listener;

  static
  {
    fixHelper.fixfunc(new int[]{3934, 3935, 3936, 3937});
  }

  IdentyNonOwnerStateRequestListener(IdentyNonOwnerRequestListener callback)
  {
    this.listener = callback;
  }

  @Override
  public void onFailure() {
    IdentyActivity activity = listener.listener.activity;
    // The broadcast still goes out on failure, so receivers refresh even though no new state was
    // stored.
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
        // commit writes synchronously, before the broadcast below, so receivers that read the
        // preference get the new value.
        listener.listener.activity.edit.putInt("identy", object.getJSONObject("data").getInt("ispass")).commit();
      }
    } catch (JSONException e) {
      // A parse error is only logged. The stored value stays as it was, and the screen still
      // closes.
      e.printStackTrace();
    }
    listener.listener.activity.sendBroadcast(new Intent(Constant.ACTION_IDENTY));
    listener.listener.activity.finish();
  }
}
