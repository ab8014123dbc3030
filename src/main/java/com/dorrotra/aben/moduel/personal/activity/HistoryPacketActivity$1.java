package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Network callback for this screen. this$0 is how it reaches the activity's private state through
 * the access methods.
 */
class HistoryPacketActivity$1
  implements HttpRequestUtils.RequestCallBackListener
{
  HistoryPacketActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{8523, 8524, 8525, 8526});
  }

  HistoryPacketActivity$1(HistoryPacketActivity activity)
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
