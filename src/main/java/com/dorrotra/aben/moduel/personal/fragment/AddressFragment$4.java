package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback owned by the fragment itself, not by a dialog: onFailure, onNoInt with an error
 * string, or onSuccess with the result string.
 */
class AddressFragment$4
  implements HttpRequestUtils.RequestCallBackListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1122, 1123, 1124, 1125});
  }

  AddressFragment$4(AddressFragment fragment)
  {
  }

  @Override
  public native void onFailure();

  @Override
  public native void onNoInt(String error);

  @Override
  public native void onSuccess(String result);
}
