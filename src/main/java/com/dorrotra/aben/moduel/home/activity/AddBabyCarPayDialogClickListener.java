/*
 * Positive-button handler for the pay confirmation dialog. Whichever button value it receives, it
 * starts the pay request through the activity's static initPay accessor.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;

class AddBabyCarPayDialogClickListener
  implements DialogInterface.OnClickListener
{
  AddBabyCarActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8840, 8841 });
  }
  
  AddBabyCarPayDialogClickListener(AddBabyCarActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
      AddBabyCarActivity.initPay(activity);
  }
}
