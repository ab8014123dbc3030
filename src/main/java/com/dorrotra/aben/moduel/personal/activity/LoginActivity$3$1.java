package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback nested in LoginActivity$3. It reaches the activity as this$1.this$0.
 */
class LoginActivity$3$1
  implements HttpRequestUtils.RequestCallBackListener
{
  LoginActivity$3 this$1;

  static
  {
    fixHelper.fixfunc(new int[]{9868, 9869, 9870, 9871});
  }

  LoginActivity$3$1(LoginActivity$3 callback)
  {
    this.this$1 = callback;
  }

  @Override
  public native void onFailure();

  @Override
  public native void onNoInt(String message);

  @Override
  public native void onSuccess(String result);
}
