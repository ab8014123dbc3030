/*
 * Second step of the login chain started by LoginRequestListener: it handles the identity-state
 * reply, and every outcome then starts the unread-notice request, so login goes on whether or not
 * this step succeeds. On a 200 code, data.ispass overwrites the identy value the first step saved
 * in the activity's shared preferences; any other code or bad JSON leaves that value alone.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request callback nested in LoginRequestListener. It reaches the activity as listener.activity.
 */
class LoginIdentyRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  LoginRequestListener listener;

  static
  {
    fixHelper.fixfunc(new int[]{9868, 9869, 9870, 9871});
  }

  LoginIdentyRequestListener(LoginRequestListener callback)
  {
    this.listener = callback;
  }

  @Override
  public void onFailure()
  {
    initNoRead();
  }

  @Override
  public void onNoInt(String message)
  {
    initNoRead();
  }

  /**
   * 认证状态（ispass）存为 identy，个人中心据此显示身份
   */
  @Override
  public void onSuccess(String result)
  {
    try
    {
      JSONObject object = new JSONObject(result);
      if (object.getInt("code") == 200)
      {
        LoginActivity.getShare(listener.activity).edit()
            .putInt("identy", object.getJSONObject("data").getInt("ispass")).commit();
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    initNoRead();
  }

  /**
   * 接着查询未读通知数（LoginNoReadRequestListener）
   */
  private void initNoRead()
  {
    // Reuses the activity's params map, which LoginRequestListener cleared to hold only the bearer
    // token.
    LoginActivity.getHttpRequestUtils(listener.activity).httpRequest(LoginActivity.getParams(listener.activity),
        Constant.NO_READ_NOTICE, listener.activity, new LoginNoReadRequestListener(listener));
  }
}
