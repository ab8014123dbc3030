package com.dorrotra.aben.moduel.servive.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Three outcomes: onFailure carries no result. onNoInt and onSuccess both receive the result
 * string.
 */
class RepairDetailActivity$5
  implements HttpRequestUtils.RequestCallBackListener
{
  RepairDetailActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[]{12531, 12532, 12533, 12534});
  }
  
  RepairDetailActivity$5(RepairDetailActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public native void onFailure();
  
  @Override
  public native void onNoInt(String result);
  
  @Override
  public native void onSuccess(String result);
}
