package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles taps on address rows; the dialog listener it builds is given the tapped position.
 */
class AddressFragment$2
  implements AdapterView.OnItemClickListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1034, 1035});
  }

  AddressFragment$2(AddressFragment fragment)
  {
  }

  @Override
  public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
