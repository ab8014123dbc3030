/*
 * Click handler for the retry button: it sets the fragment's first-come flag to true so initDatas
 * shows the loading panel, then reissues the address request.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

class AddressAgainClickListener
  implements View.OnClickListener
{
  static
  {
    fixHelper.fixfunc(new int[]{1071, 1072});
  }

  AddressFragment fragment;

  AddressAgainClickListener(AddressFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    AddressFragment.setFirstCome(fragment, true);
    AddressFragment.initDatas(fragment);
  }
}
