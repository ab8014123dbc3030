/*
 * Registered by MyKeyFragment for ACTION_ADD_KEY. Each broadcast reloads the keys through
 * initDatas, which shows the loading panel only while isFirstCome is true.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class MyKeyReceiver
  extends BroadcastReceiver
{
  MyKeyFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[]{10171, 10172});
  }

  MyKeyReceiver(MyKeyFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onReceive(Context context, Intent intent) {
    MyKeyFragment.initDatas(fragment);
  }
}
