package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to the single activity instance held in this$0.
 */
class AddBabyCarActivity$4
  implements View.OnClickListener
{
  AddBabyCarActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8876, 8877 });
  }
  
  AddBabyCarActivity$4(AddBabyCarActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
      AddBabyCarActivity.access$1200(this$0);
  }
}
