package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to one activity instance, which it holds through this$0.
 */
class SelectSchoolActivity$2
  implements View.OnClickListener
{
  SelectSchoolActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{6714, 6715});
  }

  SelectSchoolActivity$2(SelectSchoolActivity activity)
  {
    this.this$0 = activity;
  }

  public void onClick(View view) {
      this$0.finish();
  }
}
