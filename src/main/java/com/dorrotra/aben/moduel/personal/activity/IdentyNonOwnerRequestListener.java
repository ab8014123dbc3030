/*
 * Handles the reply to the non-owner authentication submit. The server's message is shown as a
 * toast whatever the code. On code 200, a second request sends only the access token to
 * IDENTY_STATE to fetch the pass state, and IdentyNonOwnerStateRequestListener handles it.
 * Failures and unparseable replies show the no-internet toast and stop there.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Request callback under IdentyNonOwnerClickListener. It keeps its parent in listener so the nested callback
 * can reach the activity.
 */
class IdentyNonOwnerRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyNonOwnerClickListener listener;

  static
  {
    fixHelper.fixfunc(new int[]{5824, 5825, 5826, 5827});
  }

  IdentyNonOwnerRequestListener(IdentyNonOwnerClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onFailure() {
    // The fixed no_internet string is used, because onNoInt discards the server's message.
    TipsShowUtils.showToastShort(listener.activity, listener.activity.getString(R.string.no_internet));
  }

  @Override
  public void onNoInt(String message) {
    onFailure();
  }

  @Override
  public void onSuccess(String result) {
    IdentyActivity activity = listener.activity;
    try {
      JSONObject object = new JSONObject(result);
      // The message is shown before the code is checked, so the user sees it on both acceptance
      // and rejection.
      TipsShowUtils.showToastShort(activity, object.getString("message"));
      // A non-200 code stops here with the activity still open, so the form can be corrected and
      // sent again.
      if (object.getInt("code") != 200) {
        return;
      }
    } catch (JSONException e) {
      // A reply that is not JSON, or that lacks "message" or "code", is reported as a network
      // problem.
      onFailure();
      return;
    }
    // 认证后重新取通过状态
    Map<String, String> params = new HashMap<>();
    params.put("access_token", IdentyActivity.getToken(activity));
    IdentyActivity.getHttpRequestUtils(activity).httpRequest(params, Constant.IDENTY_STATE, activity, new IdentyNonOwnerStateRequestListener(this));
  }
}
