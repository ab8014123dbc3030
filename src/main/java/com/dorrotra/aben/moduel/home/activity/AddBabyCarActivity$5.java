package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

/**
 * Dialog button listener. The which argument identifies the pressed button as DialogInterface
 * defines it.
 */
class AddBabyCarActivity$5
  implements DialogInterface.OnClickListener
{
  AddBabyCarActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8840, 8841 });
  }
  
  AddBabyCarActivity$5(AddBabyCarActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
      AddBabyCarActivity.initPay(activity);
  }
}
