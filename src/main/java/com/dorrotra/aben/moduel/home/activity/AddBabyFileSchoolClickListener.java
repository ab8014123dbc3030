/*
 * Opens SelectSchoolActivity for a result when clicked, using request code 1, so the picked value
 * comes back to the activity's onActivityResult under that code.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

/**
 * Click listener tied to the single activity instance held in activity.
 */
class AddBabyFileSchoolClickListener
  implements View.OnClickListener
{
  AddBabyFileActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2848, 2849 });
  }
  
  AddBabyFileSchoolClickListener(AddBabyFileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      activity.startActivityForResult(new Intent(activity, SelectSchoolActivity.class), 1);
  }
}
