package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one activity instance, held in activity.
 */
class HistoryPacketReturnClickListener
  implements View.OnClickListener
{
  HistoryPacketActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{8440, 8441});
  }

  HistoryPacketReturnClickListener(HistoryPacketActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.finish();
  }
}
