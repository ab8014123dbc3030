package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback with three outcomes: onFailure, onNoInt with a message, or onSuccess with the
 * result string.
 */
class IdentyActivity$5
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5818, 5819, 5820, 5821});
  }

  IdentyActivity$5(IdentyActivity activity)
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
