/*
 * Sets a two-star rating. A click checks the first two boxes, clears boxes three to five, stores
 * grade 2 through setGrade, and shows the returned value followed by 分.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Same captured views as the other check-box listeners. Each instance keeps its own references to
 * them.
 */
class RepairDetailTwoStarClickListener
  implements View.OnClickListener
{
  RepairDetailActivity activity;
  CheckBox cb1;
  CheckBox cb2;
  CheckBox cb3;
  CheckBox cb4;
  CheckBox cb5;
  TextView content_tv;
  
  static
  {
    fixHelper.fixfunc(new int[]{11937, 11938});
  }
  
  RepairDetailTwoStarClickListener(RepairDetailActivity activity, CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5, TextView contentTv)
  {
    this.activity = activity;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.content_tv = contentTv;
  }
  
  @Override
  public void onClick(View view) {
      cb1.setChecked(true);
      cb2.setChecked(true);
      cb3.setChecked(false);
      cb4.setChecked(false);
      cb5.setChecked(false);
      // The grade stored here replaces any earlier one, and the submit listener sends whatever
      // value setGrade last stored.
      content_tv.setText(RepairDetailActivity.setGrade(activity, 2) + "分");
  }
}
