/*
 * Handles the reply to the login code request on LoginActivity. Every outcome first dismisses the
 * activity's dialog. A code of 200 shows the login_code_sent text filled with the number from
 * getMNum, any other code shows the server's message, and failures and onNoInt show the
 * no-internet toast.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Separate request callback bound directly to the activity. Results arrive as onFailure, onNoInt
 * or onSuccess.
 */
class LoginCodeRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  LoginActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{11350, 11351, 11352, 11353});
  }

  LoginCodeRequestListener(LoginActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure()
  {
    LoginActivity.getDialog(activity).dismiss();
    TipsShowUtils.showToastShort(activity, activity.getString(R.string.no_internet));
  }

  @Override
  public void onNoInt(String message)
  {
    onFailure();
  }

  @Override
  public void onSuccess(String result)
  {
    LoginActivity.getDialog(activity).dismiss();
    try
    {
      JSONObject object = new JSONObject(result);
      if (object.getInt("code") == 200)
      {
        TipsShowUtils.showToastShort(activity, activity.getString(R.string.login_code_sent, LoginActivity.getMNum(activity)));
      }
      else
      {
        TipsShowUtils.showToastShort(activity, object.getString("message"));
      }
    }
    catch (JSONException e)
    {
      // Malformed JSON is only printed; the dialog was already dismissed above, so no toast
      // appears and the screen stays usable.
      e.printStackTrace();
    }
  }
}
