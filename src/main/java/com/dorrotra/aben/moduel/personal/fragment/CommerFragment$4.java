package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for a view of CommerFragment; the clicked view is passed to onClick.
 */
class CommerFragment$4
  implements View.OnClickListener
{
  static
  {
    fixHelper.fixfunc(new int[]{2864, 2865});
  }

  CommerFragment$4(CommerFragment fragment)
  {
  }

  @Override
  public native void onClick(View view);
}
