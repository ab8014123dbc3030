/*
 * Last step of the login chain: when the reply has code 200 it stores the unread-notice count
 * through NoReadNoticeUtils, and every outcome then finishes login. Finishing dismisses the
 * activity's dialog, broadcasts Constant.ACTION_LOGIN and closes LoginActivity.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.NoReadNoticeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sibling of LoginIdentyRequestListener under the same parent callback. It also reaches the activity
 * through listener.activity.
 */
class LoginNoReadRequestListener
  implements HttpRequestUtils.RequestCallBackListener
{
  LoginRequestListener listener;

  static
  {
    fixHelper.fixfunc(new int[]{9693, 9694, 9695, 9696});
  }

  LoginNoReadRequestListener(LoginRequestListener callback)
  {
    this.listener = callback;
  }

  @Override
  public void onFailure()
  {
    over();
  }

  @Override
  public void onNoInt(String message)
  {
    over();
  }

  @Override
  public void onSuccess(String result)
  {
    try
    {
      JSONObject object = new JSONObject(result);
      if (object.getInt("code") == 200)
      {
        // data is read as a plain integer here, unlike the login reply, where data is an object.
        NoReadNoticeUtils.setNoReadNoticeNum(object.getInt("data"));
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    over();
  }

  /**
   * 登录完成：通知各页面刷新，关闭登录页
   */
  private void over()
  {
    LoginActivity.getDialog(listener.activity).dismiss();
    listener.activity.sendBroadcast(new Intent(Constant.ACTION_LOGIN));
    listener.activity.finish();
  }
}
