/*
 * Closes the rating dialog on click, dismissing whatever dialog getRate_dialog returns at that
 * moment. It does not reset the chosen grade or the typed comment.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener whose only state is the activity reference.
 */
class RepairDetailRateCloseClickListener
  implements View.OnClickListener
{
  RepairDetailActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{9968, 9969});
  }
  
  RepairDetailRateCloseClickListener(RepairDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      RepairDetailActivity.getRate_dialog(activity).dismiss();
  }
}
