/*
 * Shows the stored evaluation. Each click builds a new RateDialogResult from the evaluate text and
 * grade in the last loaded detail, stores it on the activity, then shows it.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.RepairDetail;
import com.dorrotra.aben.views.RateDialogResult;

/**
 * Click listener whose only state is the activity held in activity.
 */
class RepairDetailRateResultClickListener
  implements View.OnClickListener
{
  RepairDetailActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{12325, 12326});
  }
  
  RepairDetailRateResultClickListener(RepairDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
      // getRd returns the detail saved by the load callback. That callback attaches this listener
      // only after a successful load with a grade above 0, so the detail is set.
      RepairDetail.DataBean data = RepairDetailActivity.getRd(activity).getData();
      RepairDetailActivity.setRateDialogResult(activity, new RateDialogResult(activity, data.getEvaluate(), data.getGrade()));
      RepairDetailActivity.getRateDialogResult(activity).show();
  }
}
