package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to the single activity instance held in this$0.
 */
class AddBabyFileActivity$1
  implements View.OnClickListener
{
  AddBabyFileActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2924, 2925 });
  }
  
  AddBabyFileActivity$1(AddBabyFileActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
      this$0.finish();
  }
}
