/*
 * Click handler for the first star of the rating dialog: it leaves only the first box checked and
 * records a score of 1.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;

class RepairDetailOneStarClickListener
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
    fixHelper.fixfunc(new int[]{11726, 11727});
  }
  
  RepairDetailOneStarClickListener(RepairDetailActivity activity, CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5, TextView contentTv)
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
      cb2.setChecked(false);
      cb3.setChecked(false);
      cb4.setChecked(false);
      cb5.setChecked(false);
      // setGrade returns the 1 it stores, so the label reads "1分"; boxes 2 to 5 are cleared, so a
      // higher earlier choice drops back to one star.
      content_tv.setText(RepairDetailActivity.setGrade(activity, 1) + "分");
  }
}
