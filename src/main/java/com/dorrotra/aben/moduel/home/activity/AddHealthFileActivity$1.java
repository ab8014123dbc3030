package com.dorrotra.aben.moduel.home.activity;

import android.widget.RadioGroup;

import com.ali.fixHelper;

/**
 * Called on each change of the checked button. checkedId is -1 when the selection is cleared.
 */
class AddHealthFileActivity$1
  implements RadioGroup.OnCheckedChangeListener
{
  AddHealthFileActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 10210, 10211 });
  }
  
  AddHealthFileActivity$1(AddHealthFileActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public native void onCheckedChanged(RadioGroup group, int checkedId);
}
