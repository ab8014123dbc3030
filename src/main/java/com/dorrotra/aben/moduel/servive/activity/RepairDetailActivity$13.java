package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose only state is the activity reference.
 */
class RepairDetailActivity$13
  implements View.OnClickListener
{
  RepairDetailActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{9968, 9969});
  }
  
  RepairDetailActivity$13(RepairDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      RepairDetailActivity.getRate_dialog(activity).dismiss();
  }
}
