/*
 * Hides the soft keyboard, using that field's window token, once the PayPwdEditText for the ID
 * number reports that its input is complete.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;
import com.dorrotra.aben.views.PayPwdEditText;

/**
 * Callback for PayPwdEditText finish events, bound to one activity through activity.
 */
class IdentyIdNumFinishListener
  implements PayPwdEditText.OnTextFinishListener
{
  IdentyActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{5706, 5707});
  }

  IdentyIdNumFinishListener(IdentyActivity activity)
  {
    this.activity = activity;
  }

  /**
   * The text argument is ignored here. The value is read later through getPwdText, when the
   * on-file owner form is submitted.
   */
  @Override
  public void onFinish(String text) {
    // 输满4位后收起键盘
    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
        .hideSoftInputFromWindow(IdentyActivity.getMEtIdNum(activity).getWindowToken(), 0);
  }
}
