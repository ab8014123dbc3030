package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * A click listener separate from SelectSchoolReturnClickListener, with its own reference to the activity.
 */
class SelectSchoolAgainClickListener
  implements View.OnClickListener
{
  SelectSchoolActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{6771, 6772});
  }

  SelectSchoolAgainClickListener(SelectSchoolActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view) {
      SelectSchoolActivity.initDatas(activity);
  }
}
