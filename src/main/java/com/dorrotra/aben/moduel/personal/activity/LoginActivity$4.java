package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Separate request callback bound directly to the activity. Results arrive as onFailure, onNoInt
 * or onSuccess.
 */
class LoginActivity$4
  implements HttpRequestUtils.RequestCallBackListener
{
  LoginActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{11350, 11351, 11352, 11353});
  }

  LoginActivity$4(LoginActivity activity)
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
