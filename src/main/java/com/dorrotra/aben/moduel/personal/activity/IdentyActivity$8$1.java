package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback under IdentyActivity$8. It keeps its parent in this$1 so the nested callback
 * can reach the activity.
 */
class IdentyActivity$8$1
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity$8 this$1;

  static
  {
    fixHelper.fixfunc(new int[]{5824, 5825, 5826, 5827});
  }

  IdentyActivity$8$1(IdentyActivity$8 listener)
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
