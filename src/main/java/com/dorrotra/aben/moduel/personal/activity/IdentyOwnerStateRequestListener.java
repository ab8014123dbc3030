/*
 * Last step of the full-ID owner submit. On code 200, ispass is stored under "identy" through the
 * activity's editor. ACTION_IDENTY is then broadcast and the activity finishes, whether the state
 * request succeeded, was rejected or failed.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import android.content.Intent;

import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Third level of the chain. The activity is reached as listener.listener.activity, three hops from here.
 */
class IdentyOwnerStateRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyOwnerRequestListener listener;

  static
  {
    fixHelper.fixfunc(new int[]{6784, 6785, 6786, 6787});
  }

  IdentyOwnerStateRequestListener(IdentyOwnerRequestListener callback)
  {
    this.listener = callback;
  }

  @Override
  public void onFailure() {
    IdentyActivity activity = listener.listener.activity;
    // Even on failure the broadcast goes out and the screen closes, because the submit itself was
    // already accepted.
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
        // commit writes synchronously, so listeners woken by the broadcast below see the new
        // value.
        listener.listener.activity.edit.putInt("identy", object.getJSONObject("data").getInt("ispass")).commit();
      }
    } catch (JSONException e) {
      // The error is only logged. The previous value stays, and the flow still closes the screen.
      e.printStackTrace();
    }
    listener.listener.activity.sendBroadcast(new Intent(Constant.ACTION_IDENTY));
    listener.listener.activity.finish();
  }
}
