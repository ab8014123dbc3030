package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * One request, three outcomes: onSuccess gets the body, onFailure gets nothing, and onNoInt gets a
 * message.
 */
class OpenHistoryFragment$3
  implements HttpRequestUtils.RequestCallBackListener
{
  OpenHistoryFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{3095, 3096, 3097, 3098});
  }

  OpenHistoryFragment$3(OpenHistoryFragment fragment)
  {
    this$0 = fragment;
  }

  public native void onSuccess(String response);
  
  public native void onFailure();
  
  public native void onNoInt(String errorMsg);
}
