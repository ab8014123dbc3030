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

  AddressFragment this$0;

  AddressFragment$3(AddressFragment fragment)
  {
    this.this$0 = fragment;
  }

  @Override
  public void onClick(View view) {
    AddressFragment.access$1102(this$0, true);
    AddressFragment.access$000(this$0);
  }
}
