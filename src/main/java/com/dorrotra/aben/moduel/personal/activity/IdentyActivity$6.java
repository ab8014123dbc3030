package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose activity reference is shared by its nested request callbacks.
 */
class IdentyActivity$6
  implements View.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5874, 5875});
  }

  IdentyActivity$6(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
