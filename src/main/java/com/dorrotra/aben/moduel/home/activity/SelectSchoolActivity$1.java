package com.dorrotra.aben.moduel.home.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Request callback that keeps the activity reachable through this$0 for as long as the listener
 * itself is held.
 */
class SelectSchoolActivity$1
  implements HttpRequestUtils.RequestCallBackListener
{
  SelectSchoolActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{6702, 6703, 6704, 6705});
  }

  SelectSchoolActivity$1(SelectSchoolActivity activity)
  {
    this.this$0 = activity;
  }

  native public void onFailure();

  native public void onNoInt(String message);

  native public void onSuccess(String result);
}
