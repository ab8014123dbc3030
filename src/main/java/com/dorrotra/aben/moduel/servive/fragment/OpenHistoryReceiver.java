/*
 * Registered by OpenHistoryFragment for ACTION_OPEN_DOOR, which MyKeyRecordRequestListener sends
 * after an open record is accepted. Each broadcast reloads the history through initDatas.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class OpenHistoryReceiver
  extends BroadcastReceiver
{
  OpenHistoryFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{3059, 3060});
  }

  OpenHistoryReceiver(OpenHistoryFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onReceive(Context context, Intent intent) {
    OpenHistoryFragment.initDatas(fragment);
  }
}
