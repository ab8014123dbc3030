package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Second click listener. Holding this$0 keeps the activity reachable while it is registered.
 */
class HistoryPacketActivity$3
  implements View.OnClickListener
{
  HistoryPacketActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{8480, 8481});
  }

  HistoryPacketActivity$3(HistoryPacketActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view)
  {
    HistoryPacketActivity.access$302(this$0, true);
    HistoryPacketActivity.access$400(this$0);
  }
}
