package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Middle request callback. Its this$1 links back to the click listener that holds the activity
 * reference.
 */
class IdentyActivity$6$1
  implements HttpRequestUtils.RequestCallBackListener
{
  IdentyActivity$6 this$1;

  static
  {
    fixHelper.fixfunc(new int[]{12422, 12423, 12424, 12425});
  }

  IdentyActivity$6$1(IdentyActivity$6 listener)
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
