package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button handler nested in IdentyActivity$1. It reaches the activity through this$1.this$0.
 */
class IdentyActivity$1$1
  implements DialogInterface.OnClickListener
{
  IdentyActivity$1 this$1;

  static
  {
    fixHelper.fixfunc(new int[]{4977, 4978});
  }

  IdentyActivity$1$1(IdentyActivity$1 listener)
  {
    this.this$1 = listener;
  }

  @Override
  public native void onClick(DialogInterface dialog, int which);
}
