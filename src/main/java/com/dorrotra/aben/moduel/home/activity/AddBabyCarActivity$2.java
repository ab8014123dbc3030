package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback bound to one activity through this$0, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddBabyCarActivity$2
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyCarActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8785, 8786, 8787, 8788 });
  }
  
  AddBabyCarActivity$2(AddBabyCarActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public native void onFailure();
  
  @Override
  public native void onNoInt(String json);
  
  @Override
  public native void onSuccess(String json);
}
