package com.dorrotra.aben.moduel.personal.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener tied to one activity instance, held in this$0.
 */
class HistoryPacketActivity$2
  implements View.OnClickListener
{
  HistoryPacketActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{8440, 8441});
  }

  HistoryPacketActivity$2(HistoryPacketActivity activity)
  {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view)
  {
    this$0.finish();
  }
}
