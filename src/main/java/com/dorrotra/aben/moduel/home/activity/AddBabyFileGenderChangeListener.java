/*
 * Turns the gender group's checked id into the activity's sex code. Any id other than rb_boy gives
 * 2, so the code can only be 0 before the group has fired.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

class AddBabyFileGenderChangeListener
  implements RadioGroup.OnCheckedChangeListener
{
  AddBabyFileActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2888, 2889 });
  }
  
  AddBabyFileGenderChangeListener(AddBabyFileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
      // 1 男，2 女
      AddBabyFileActivity.setSex(activity, checkedId == R.id.rb_boy ? 1 : 2);
  }
}
