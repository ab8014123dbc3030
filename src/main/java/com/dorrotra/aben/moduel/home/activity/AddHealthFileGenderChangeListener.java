/*
 * Turns the gender group's checked id into the activity's sex code. Any id other than rb_boy gives
 * 2, so the code can only be 0 before the group has fired.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.widget.RadioGroup;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

class AddHealthFileGenderChangeListener
  implements RadioGroup.OnCheckedChangeListener
{
  AddHealthFileActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 10210, 10211 });
  }
  
  AddHealthFileGenderChangeListener(AddHealthFileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
      // 1 男，2 女
      AddHealthFileActivity.setSex(activity, checkedId == R.id.rb_boy ? 1 : 2);
  }
}
