package com.dorrotra.aben.moduel.home.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to this activity through this$0, independent of the other two.
 */
class WebMessageActivity$2
  implements View.OnClickListener
{
  WebMessageActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{1692, 1693});
  }

  WebMessageActivity$2(WebMessageActivity activity)
  {
    this.this$0 = activity;
  }

  public void onClick(View view)
  {
    this$0.finish();
  }
}
