package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * One request, three outcomes: onSuccess gets the response body, onFailure gets nothing, and
 * onNoInt gets a message.
 */
class MyKeyFragment$1
  implements HttpRequestUtils.RequestCallBackListener
{
  MyKeyFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{10391, 10392, 10393, 10394});
  }

  MyKeyFragment$1(MyKeyFragment fragment)
  {
    this$0 = fragment;
  }

  public native void onSuccess(String response);
  
  public native void onFailure();
  
  public native void onNoInt(String errorMsg);
}
