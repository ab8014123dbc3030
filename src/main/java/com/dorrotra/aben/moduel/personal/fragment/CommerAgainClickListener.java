/*
 * Retry click handler for CommerFragment: it shows the loading panel directly and resends the
 * request with the fragment's shared query map, leaving the first-come flag untouched.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.view.View;

import com.ali.fixHelper;

class CommerAgainClickListener
  implements View.OnClickListener
{
  CommerFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{2864, 2865});
  }

  CommerAgainClickListener(CommerFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      CommerFragment.initStatus(fragment, 1);
      CommerFragment.initDatas(fragment, CommerFragment.getQueryParams(fragment));
  }
}
