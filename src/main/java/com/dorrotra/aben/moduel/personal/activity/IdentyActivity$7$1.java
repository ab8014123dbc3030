package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback created under IdentyActivity$7. Its parent is kept in this$1 for the nested
 * callback.
 */
class IdentyActivity$7$1
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity$7 this$1;

  static
  {
    fixHelper.fixfunc(new int[]{7539, 7540, 7541, 7542});
  }

  IdentyActivity$7$1(IdentyActivity$7 listener)
  {
    this.this$1 = listener;
  }

  @Override
  public native void onFailure();

  @Override
  public native void onNoInt(String message);

  @Override
  public native void onSuccess(String result);
}
