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
 * Outer request callback. Its two nested callbacks depend on the this$0 stored here.
 */
class LoginActivity$3
  implements HttpRequestUtils.RequestCallBackListener
{
  LoginActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{11322, 11323, 11324, 11325});
  }

  LoginActivity$3(LoginActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onFailure()
  {
    LoginActivity.access$600(this$0).dismiss();
    TipsShowUtils.showToastShort(this$0, this$0.getString(R.string.no_internet));
  }

  @Override
  public void onNoInt(String message)
  {
    onFailure();
  }

  /**
   * 登录成功：保存 token 和用户资料，再查询认证状态（LoginActivity$3$1）
   */
  @Override
  public void onSuccess(String result)
  {
    try
    {
      JSONObject object = new JSONObject(result);
      if (object.getInt("code") != 200)
      {
        LoginActivity.access$600(this$0).dismiss();
        TipsShowUtils.showToastShort(this$0, object.getString("message"));
        return;
      }
      JSONObject data = object.getJSONObject("data");
      LoginActivity.access$202(this$0, data.getString("token"));
      LoginActivity.access$300(this$0).edit()
          .putString("token", LoginActivity.access$200(this$0))
          .putBoolean("isLogin", true)
          .putString("phoneNum", data.getString("phone"))
          .putString("realName", data.getString("realname"))
          .putString("headPic", data.getString("headpic"))
          .putString("place", data.getString("place"))
          .putInt("identy", data.getInt("identy"))
          .commit();
      Map params = LoginActivity.access$400(this$0);
      params.clear();
      params.put("access_token", "Bearer " + LoginActivity.access$200(this$0));
      LoginActivity.access$700(this$0).httpRequest(params, Constant.IDENTY_STATE, this$0, new LoginActivity$3$1(this));
    }
    catch (JSONException e)
    {
      LoginActivity.access$600(this$0).dismiss();
      e.printStackTrace();
    }
  }
}
