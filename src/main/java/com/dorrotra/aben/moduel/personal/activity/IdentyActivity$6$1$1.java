package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Innermost callback of a chain. It reaches the activity as this$2.this$1.this$0, so every link
 * must stay set.
 */
class IdentyActivity$6$1$1
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity$6$1 this$2;

  static
  {
    fixHelper.fixfunc(new int[]{12339, 12340, 12341, 12342});
  }

  IdentyActivity$6$1$1(IdentyActivity$6$1 callback)
  {
    this.this$2 = callback;
  }

  @Override
  public native void onFailure();

  @Override
  public native void onNoInt(String message);

  @Override
  public native void onSuccess(String result);
}
