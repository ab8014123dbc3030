package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that reaches fragment state through fragment and the access methods.
 */
class MyKeyFragment$4
  implements View.OnClickListener
{
  MyKeyFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{10780, 10781});
  }

  MyKeyFragment$4(MyKeyFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v) {
    MyKeyFragment.initStatus(fragment, 1);
    MyKeyFragment.initDatas(fragment);
  }
}
