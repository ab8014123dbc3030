package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback nested inside the click listener. It reaches the activity through this$1 rather
 * than holding it directly.
 */
class AddBabyFileActivity$4$1
  implements HttpRequestUtils.RequestCallBackListener
{
  AddBabyFileActivity$4 this$1;
  
  static
  {
    fixHelper.fixfunc(new int[] { 960, 961, 962, 963 });
  }
  
  AddBabyFileActivity$4$1(AddBabyFileActivity$4 listener)
  {
    this$1 = listener;
  }
  
  @Override
  public native void onFailure();
  
  @Override
  public native void onNoInt(String json);
  
  @Override
  public native void onSuccess(String json);
}
