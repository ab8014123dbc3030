package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to this activity through activity, independent of the other two.
 */
class WebMessageActivity$2
  implements View.OnClickListener
{
  WebMessageActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{1692, 1693});
  }

  WebMessageActivity$2(WebMessageActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    activity.finish();
  }
}
