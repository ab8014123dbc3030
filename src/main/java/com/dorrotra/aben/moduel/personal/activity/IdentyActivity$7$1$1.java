package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Third level of the chain. The activity is reached as this$2.this$1.this$0, three hops from here.
 */
class IdentyActivity$7$1$1
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity$7$1 this$2;

  static
  {
    fixHelper.fixfunc(new int[]{6784, 6785, 6786, 6787});
  }

  IdentyActivity$7$1$1(IdentyActivity$7$1 callback)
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
