package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose only state is the activity reference.
 */
class RepairDetailActivity$13
  implements View.OnClickListener
{
  RepairDetailActivity this$0;
  
  static
  {
    fixHelper.fixfunc(new int[]{9968, 9969});
  }
  
  RepairDetailActivity$13(RepairDetailActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
      RepairDetailActivity.access$4600(this$0).dismiss();
  }
}
