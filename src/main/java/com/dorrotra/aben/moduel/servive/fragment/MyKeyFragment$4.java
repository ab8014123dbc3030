package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that reaches fragment state through this$0 and the access methods.
 */
class MyKeyFragment$4
  implements View.OnClickListener
{
  MyKeyFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{10780, 10781});
  }

  MyKeyFragment$4(MyKeyFragment fragment)
  {
    this$0 = fragment;
  }

  public void onClick(View v) {
    MyKeyFragment.access$500(this$0, 1);
    MyKeyFragment.access$700(this$0);
  }
}
