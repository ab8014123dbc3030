package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to the single activity instance held in activity.
 */
class AddBabyFileReturnClickListener
  implements View.OnClickListener
{
  AddBabyFileActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2924, 2925 });
  }
  
  AddBabyFileReturnClickListener(AddBabyFileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      activity.finish();
  }
}
