package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Result listener for the request started from a clicked item's dialog button; onNoInt gets an
 * error string, onSuccess the raw result string.
 */
class AddressFragment$2$1$1
  implements HttpRequestUtils.RequestCallBackListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1916, 1917, 1918, 1919});
  }

  AddressFragment$2$1$1(AddressFragment$2$1 clickListener)
  {
  }

  @Override
  public native void onFailure();

  @Override
  public native void onNoInt(String error);

  @Override
  public native void onSuccess(String result);
}
