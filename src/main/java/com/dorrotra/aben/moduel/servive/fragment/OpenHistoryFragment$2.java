package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that reaches fragment state through this$0 and the access methods.
 */
class OpenHistoryFragment$2
  implements View.OnClickListener
{
  OpenHistoryFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{3233, 3234});
  }

  OpenHistoryFragment$2(OpenHistoryFragment fragment)
  {
    this$0 = fragment;
  }

  public void onClick(View v) {
    OpenHistoryFragment.access$500(this$0, 1);
    OpenHistoryFragment.access$100(this$0);
  }
}
