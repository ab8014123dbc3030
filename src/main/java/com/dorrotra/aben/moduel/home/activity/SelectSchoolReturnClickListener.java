package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener bound to one activity instance, which it holds through activity.
 */
class SelectSchoolReturnClickListener
  implements View.OnClickListener
{
  SelectSchoolActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{6714, 6715});
  }

  SelectSchoolReturnClickListener(SelectSchoolActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view) {
      activity.finish();
  }
}
