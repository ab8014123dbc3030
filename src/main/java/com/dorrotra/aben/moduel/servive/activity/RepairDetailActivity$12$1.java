package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Holds the $12 listener in this$1. That listener, and through it the activity, stays reachable as
 * long as this callback is held.
 */
class RepairDetailActivity$12$1
  implements HttpRequestUtils.RequestCallBackListener
{
  RepairDetailActivity$12 this$1;
  
  static
  {
    fixHelper.fixfunc(new int[]{2308, 2309, 2310, 2311});
  }
  
  RepairDetailActivity$12$1(RepairDetailActivity$12 listener)
  {
    this.this$1 = listener;
  }
  
  @Override
  public native void onFailure();
  
  @Override
  public native void onNoInt(String result);
  
  @Override
  public native void onSuccess(String result);
}
