package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that reaches fragment state through fragment and the access methods.
 */
class OpenHistoryAgainClickListener
  implements View.OnClickListener
{
  OpenHistoryFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{3233, 3234});
  }

  OpenHistoryAgainClickListener(OpenHistoryFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    OpenHistoryFragment.initStatus(fragment, 1);
    OpenHistoryFragment.initDatas(fragment);
  }
}
