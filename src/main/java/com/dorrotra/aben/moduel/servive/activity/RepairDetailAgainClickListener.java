/*
 * Reloads the repair detail on each click by calling the activity's static initDatas with the held
 * activity. The rating callback and the broadcast receiver trigger the same reload.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose only state is the activity reference.
 */
class RepairDetailAgainClickListener
  implements View.OnClickListener
{
  RepairDetailActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{12577, 12578});
  }
  
  RepairDetailAgainClickListener(RepairDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      RepairDetailActivity.initDatas(activity);
  }
}
