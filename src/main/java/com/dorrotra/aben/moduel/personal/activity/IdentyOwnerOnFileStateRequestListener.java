/*
 * Last step of the on-file owner submit. When the code is 200, ispass from the reply's data is
 * saved under "identy" through the activity's editor. On every path, ACTION_IDENTY is then
 * broadcast and the activity finishes. Failure and rejection skip the save but still close the
 * screen.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import android.content.Intent;

import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Innermost callback of a chain. It reaches the activity as listener.listener.activity, so every link
 * must stay set.
 */
class IdentyOwnerOnFileStateRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyOwnerOnFileRequestListener listener;

  static
  {
    fixHelper.fixfunc(new int[]{12339, 12340, 12341, 12342});
  }

  IdentyOwnerOnFileStateRequestListener(IdentyOwnerOnFileRequestListener callback)
  {
    this.listener = callback;
  }

  @Override
  public void onFailure() {
    IdentyActivity activity = listener.listener.activity;
    // The broadcast comes before finish, so receivers refresh even when the state could not be
    // fetched.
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
        // commit is synchronous, so the value is written before the broadcast that follows is
        // sent.
        listener.listener.activity.edit.putInt("identy", object.getJSONObject("data").getInt("ispass")).commit();
      }
    } catch (JSONException e) {
      // Parse errors are only logged, the old "identy" value stays, and the flow still broadcasts
      // and finishes.
      e.printStackTrace();
    }
    listener.listener.activity.sendBroadcast(new Intent(Constant.ACTION_IDENTY));
    listener.listener.activity.finish();
  }
}
