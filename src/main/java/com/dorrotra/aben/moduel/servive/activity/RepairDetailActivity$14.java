package com.dorrotra.aben.moduel.servive.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ali.fixHelper;

/**
 * One instance serves one fixed number. which tells which dialog button was pressed.
 */
class RepairDetailActivity$14
  implements DialogInterface.OnClickListener
{
  RepairDetailActivity this$0;
  String val$phone;
  
  static
  {
    fixHelper.fixfunc(new int[]{9823, 9824});
  }
  
  RepairDetailActivity$14(RepairDetailActivity activity, String phone)
  {
    this.this$0 = activity;
    this.val$phone = phone;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
      this$0.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + val$phone)));
  }
}
