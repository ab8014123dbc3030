package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

/**
 * Click listener tied to the single activity instance held in this$0.
 */
class AddBabyFileActivity$3
  implements View.OnClickListener
{
  AddBabyFileActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2848, 2849 });
  }
  
  AddBabyFileActivity$3(AddBabyFileActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
      this$0.startActivityForResult(new Intent(this$0, SelectSchoolActivity.class), 1);
  }
}
