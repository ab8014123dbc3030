package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Deepest callback under IdentyActivity$8. It reaches the activity only through
 * this$2.this$1.this$0.
 */
class IdentyActivity$8$1$1
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity$8$1 this$2;

  static
  {
    fixHelper.fixfunc(new int[]{3934, 3935, 3936, 3937});
  }

  IdentyActivity$8$1$1(IdentyActivity$8$1 callback)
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
