package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Same captured views as the other check-box listeners. Each instance keeps its own references to
 * them.
 */
class RepairDetailActivity$8
  implements View.OnClickListener
{
  RepairDetailActivity this$0;
  CheckBox val$cb1;
  CheckBox val$cb2;
  CheckBox val$cb3;
  CheckBox val$cb4;
  CheckBox val$cb5;
  TextView val$content_tv;
  
  static
  {
    fixHelper.fixfunc(new int[]{11937, 11938});
  }
  
  RepairDetailActivity$8(RepairDetailActivity activity, CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5, TextView contentTv)
  {
    this.this$0 = activity;
    this.val$cb1 = cb1;
    this.val$cb2 = cb2;
    this.val$cb3 = cb3;
    this.val$cb4 = cb4;
    this.val$cb5 = cb5;
    this.val$content_tv = contentTv;
  }
  
  @Override
  public void onClick(View view) {
      val$cb1.setChecked(true);
      val$cb2.setChecked(true);
      val$cb3.setChecked(false);
      val$cb4.setChecked(false);
      val$cb5.setChecked(false);
      val$content_tv.setText(RepairDetailActivity.access$4402(this$0, 2) + "分");
  }
}
