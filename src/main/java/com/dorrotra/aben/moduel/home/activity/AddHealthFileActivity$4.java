package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback bound to one activity through this$0, which is set only in the constructor.
 * Only these three outcomes are reported.
 */
class AddHealthFileActivity$4
  implements HttpRequestUtils.RequestCallBackListener
{
  AddHealthFileActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 10319, 10320, 10321, 10322 });
  }
  
  AddHealthFileActivity$4(AddHealthFileActivity activity)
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
