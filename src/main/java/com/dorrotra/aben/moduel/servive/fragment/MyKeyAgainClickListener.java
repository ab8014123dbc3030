package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that reaches fragment state through fragment and the access methods.
 */
class MyKeyAgainClickListener
  implements View.OnClickListener
{
  MyKeyFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{10780, 10781});
  }

  MyKeyAgainClickListener(MyKeyFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    MyKeyFragment.initStatus(fragment, 1);
    MyKeyFragment.initDatas(fragment);
  }
}
