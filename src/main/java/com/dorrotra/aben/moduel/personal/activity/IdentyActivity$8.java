package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener at the root of the IdentyActivity$8 callback chain.
 */
class IdentyActivity$8
  implements View.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5907, 5908});
  }

  IdentyActivity$8(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
