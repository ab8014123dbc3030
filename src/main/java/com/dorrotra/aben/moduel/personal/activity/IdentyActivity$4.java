package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener. The constructor sets this$0 before onClick can ever run.
 */
class IdentyActivity$4
  implements View.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5796, 5797});
  }

  IdentyActivity$4(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
