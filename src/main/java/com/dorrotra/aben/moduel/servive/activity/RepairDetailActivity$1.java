package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose only state is the activity held in this$0.
 */
class RepairDetailActivity$1
  implements View.OnClickListener
{
  RepairDetailActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[]{12325, 12326});
  }
  
  RepairDetailActivity$1(RepairDetailActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public native void onClick(View view);
}
