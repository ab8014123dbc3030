package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.RepairDetail;
import com.dorrotra.aben.views.RateDialogResult;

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
  public void onClick(View view) {
      RepairDetail.DataBean data = RepairDetailActivity.access$400(this$0).getData();
      RepairDetailActivity.access$002(this$0, new RateDialogResult(this$0, data.getEvaluate(), data.getGrade()));
      RepairDetailActivity.access$000(this$0).show();
  }
}
