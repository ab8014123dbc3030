package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to the single activity instance held in activity.
 */
class AddBabyCarAgainClickListener
  implements View.OnClickListener
{
  AddBabyCarActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8876, 8877 });
  }
  
  AddBabyCarAgainClickListener(AddBabyCarActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      AddBabyCarActivity.initDatas(activity);
  }
}
