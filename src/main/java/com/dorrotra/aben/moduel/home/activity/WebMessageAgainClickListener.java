/*
 * Retry button handler: it calls the activity's initDatas, which clears the error panels and
 * either reloads the url or shows the no-content panel again.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

class WebMessageAgainClickListener
  implements View.OnClickListener
{
  WebMessageActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{1814, 1815});
  }

  WebMessageAgainClickListener(WebMessageActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    WebMessageActivity.initDatas(activity);
  }
}
