package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose nested class is the request callback in AddBabyFileActivity$4$1.
 */
class AddBabyFileActivity$4
  implements View.OnClickListener
{
  AddBabyFileActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2824, 2825 });
  }
  
  AddBabyFileActivity$4(AddBabyFileActivity activity)
  {
    this$0 = activity;
  }
  
  @Override
  public native void onClick(View view);
}
