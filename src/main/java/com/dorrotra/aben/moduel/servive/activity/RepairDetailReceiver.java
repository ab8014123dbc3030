package com.dorrotra.aben.moduel.servive.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * While registered, this receiver keeps a strong reference to the activity through activity.
 */
class RepairDetailReceiver
  extends BroadcastReceiver
{
  RepairDetailActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[]{9855, 9856});
  }
  
  RepairDetailReceiver(RepairDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onReceive(Context context, Intent intent) {
      RepairDetailActivity.initDatas(activity);
  }
}
