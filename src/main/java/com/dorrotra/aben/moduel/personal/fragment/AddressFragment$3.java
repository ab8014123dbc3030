package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for a view of AddressFragment; the clicked view is passed to onClick.
 */
class AddressFragment$3
  implements View.OnClickListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1071, 1072});
  }

  AddressFragment$3(AddressFragment fragment)
  {
  }

  @Override
  public native void onClick(View view);
}
