/*
 * Opens the phone dialer for the number given at construction. Any dialog button press builds an
 * ACTION_DIAL intent with a tel: URI and starts it from the activity.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;

/**
 * One instance serves one fixed number. which tells which dialog button was pressed.
 */
class RepairDetailCallClickListener
  implements DialogInterface.OnClickListener
{
  RepairDetailActivity activity;
  String phone;
  
  static
  {
    fixHelper.fixfunc(new int[]{9823, 9824});
  }
  
  RepairDetailCallClickListener(RepairDetailActivity activity, String phone)
  {
    this.activity = activity;
    this.phone = phone;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
      // which is never read, so every button this listener is attached to dials the same way.
      // ACTION_DIAL only fills in the dialer and does not place the call.
      activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
  }
}
