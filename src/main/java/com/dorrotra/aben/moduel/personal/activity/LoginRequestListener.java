/*
 * First step of the login chain on LoginActivity. A 200 reply saves the token and profile fields
 * to the activity's shared preferences, marks the user logged in, and then requests the identity
 * state with a LoginIdentyRequestListener, which in turn requests the unread count. The dialog
 * stays up until that last step. Failures, non-200 codes and bad JSON dismiss the dialog here and
 * stop the chain.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Outer request callback. Its two nested callbacks depend on the activity stored here.
 */
class LoginRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  LoginActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{11322, 11323, 11324, 11325});
  }

  LoginRequestListener(LoginActivity activity)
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

  /**
   * 登录成功：保存 token 和用户资料，再查询认证状态（LoginIdentyRequestListener）
   */
  @Override
  public void onSuccess(String result)
  {
    try
    {
      JSONObject object = new JSONObject(result);
      if (object.getInt("code") != 200)
      {
        LoginActivity.getDialog(activity).dismiss();
        TipsShowUtils.showToastShort(activity, object.getString("message"));
        return;
      }
      JSONObject data = object.getJSONObject("data");
      // The token is set on the activity first because the preference write and the next request
      // both read it back through getToken.
      LoginActivity.setToken(activity, data.getString("token"));
      LoginActivity.getShare(activity).edit()
          .putString("token", LoginActivity.getToken(activity))
          .putBoolean("isLogin", true)
          .putString("phoneNum", data.getString("phone"))
          .putString("realName", data.getString("realname"))
          .putString("headPic", data.getString("headpic"))
          .putString("place", data.getString("place"))
          .putInt("identy", data.getInt("identy"))
          .commit();
      Map params = LoginActivity.getParams(activity);
      // Clearing the shared params map leaves only the bearer token, which the identity and unread
      // requests both send.
      params.clear();
      params.put("access_token", "Bearer " + LoginActivity.getToken(activity));
      LoginActivity.getHttpRequestUtils(activity).httpRequest(params, Constant.IDENTY_STATE, activity, new LoginIdentyRequestListener(this));
    }
    catch (JSONException e)
    {
      LoginActivity.getDialog(activity).dismiss();
      e.printStackTrace();
    }
  }
}
