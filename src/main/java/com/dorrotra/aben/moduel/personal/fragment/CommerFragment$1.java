package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback for the list data: onFailure, onNoInt with an error string, or onSuccess with
 * the raw result string.
 */
class CommerFragment$1
  implements HttpRequestUtils.RequestCallBackListener
{
  static
  {
    fixHelper.fixfunc(new int[]{2827, 2828, 2829, 2830});
  }

  CommerFragment$1(CommerFragment fragment)
  {
  }

  @Override
  public native void onFailure();

  @Override
  public native void onNoInt(String error);

  @Override
  public native void onSuccess(String result);
}
