package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Third click listener, likewise keeping the activity reachable while attached.
 */
class WebMessageActivity$4
  implements View.OnClickListener
{
  WebMessageActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{1814, 1815});
  }

  WebMessageActivity$4(WebMessageActivity activity)
  {
    this.this$0 = activity;
  }

  public void onClick(View view)
  {
    WebMessageActivity.access$500(this$0);
  }
}
