/*
 * Applies a row picked in the identity type dialog: the row becomes the authentication type, the
 * label shows the same row's string, and initEvents is rerun.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

/**
 * Dialog button handler nested in IdentyTypeClickListener. It reaches the activity through listener.activity.
 */
class IdentyTypeDialogClickListener
  implements DialogInterface.OnClickListener
{
  IdentyTypeClickListener listener;

  static
  {
    fixHelper.fixfunc(new int[]{4977, 4978});
  }

  IdentyTypeDialogClickListener(IdentyTypeClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // 1 业主，2 家属，3 租户，4 嘉宾
    IdentyActivity activity = listener.activity;
    // which is zero-based while the stored type starts at 1, so row 0 becomes type 1 and row 3
    // becomes type 4.
    IdentyActivity.setAuthenticType(activity, which + 1);
    IdentyActivity.getMTvType(activity).setText(activity.getResources().getStringArray(R.array.identy_types)[which]);
    IdentyActivity.initEvents(activity);
  }
}
