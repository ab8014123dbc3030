/*
 * Share button handler: it forwards to the activity's initShare, which checks for WeChat and sends
 * the page url to a chat.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

class WebMessageShareClickListener
  implements View.OnClickListener
{
  WebMessageActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{1909, 1910});
  }

  WebMessageShareClickListener(WebMessageActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    WebMessageActivity.initShare(activity);
  }
}
