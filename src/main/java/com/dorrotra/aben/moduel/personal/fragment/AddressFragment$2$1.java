package com.dorrotra.aben.moduel.personal.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class AddressFragment$2$1
  implements DialogInterface.OnClickListener
{
  static
  {
    fixHelper.fixfunc(new int[]{3278, 3279});
  }

  /**
   * Keeps the clicked row's position so the dialog button acts on that row.
   */
  AddressFragment$2$1(AddressFragment$2 itemClickListener, int position)
  {
  }

  @Override
  public native void onClick(DialogInterface dialog, int which);
}
