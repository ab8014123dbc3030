package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button handler. which carries the pressed button as DialogInterface defines it.
 */
class IdentyActivity$9
  implements DialogInterface.OnClickListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{6003, 6004});
  }

  IdentyActivity$9(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this$0.finish();
  }
}
