package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener. The dialog handler IdentyActivity$1$1 depends on its this$0 field.
 */
class IdentyActivity$1
  implements View.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5652, 5653});
  }

  IdentyActivity$1(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
