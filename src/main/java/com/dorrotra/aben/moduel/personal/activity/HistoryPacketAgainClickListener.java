package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Second click listener. Holding activity keeps the activity reachable while it is registered.
 */
class HistoryPacketAgainClickListener
  implements View.OnClickListener
{
  HistoryPacketActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{8480, 8481});
  }

  HistoryPacketAgainClickListener(HistoryPacketActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    HistoryPacketActivity.setFirstCome(activity, true);
    HistoryPacketActivity.initDatas(activity);
  }
}
