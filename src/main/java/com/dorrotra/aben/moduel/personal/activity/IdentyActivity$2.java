package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.views.PayPwdEditText;

/**
 * Callback for PayPwdEditText finish events, bound to one activity through this$0.
 */
class IdentyActivity$2
  implements PayPwdEditText.OnTextFinishListener
{
  IdentyActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{5706, 5707});
  }

  IdentyActivity$2(IdentyActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public native void onFinish(String text);
}
