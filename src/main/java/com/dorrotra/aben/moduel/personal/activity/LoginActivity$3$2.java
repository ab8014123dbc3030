package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Sibling of LoginActivity$3$1 under the same parent callback. It also reaches the activity
 * through this$1.this$0.
 */
class LoginActivity$3$2
  implements HttpRequestUtils.RequestCallBackListener
{
  LoginActivity$3 this$1;

  static
  {
    fixHelper.fixfunc(new int[]{9693, 9694, 9695, 9696});
  }

  LoginActivity$3$2(LoginActivity$3 callback)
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
