package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to this activity through activity, independent of the other two.
 */
class WebMessageReturnClickListener
  implements View.OnClickListener
{
  WebMessageActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{1692, 1693});
  }

  WebMessageReturnClickListener(WebMessageActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    activity.finish();
  }
}
