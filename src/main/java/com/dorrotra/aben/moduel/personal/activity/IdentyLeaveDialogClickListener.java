/*
 * Finishes IdentyActivity when the leave dialog's positive button is pressed; the dialog and the
 * button index are ignored.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class IdentyLeaveDialogClickListener
  implements DialogInterface.OnClickListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{6003, 6004});
  }

  IdentyLeaveDialogClickListener(IdentyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
