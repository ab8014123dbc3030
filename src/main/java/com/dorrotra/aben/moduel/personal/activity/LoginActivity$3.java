package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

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
  public native void onFailure();

  @Override
  public native void onNoInt(String message);

  @Override
  public native void onSuccess(String result);
}
