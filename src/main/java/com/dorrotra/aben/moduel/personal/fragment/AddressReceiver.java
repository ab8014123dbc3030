/*
 * Broadcast receiver that reloads the address list: any intent reaching onReceive calls the
 * fragment's initDatas, which shows the loading panel only if the first-come flag is still true.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class AddressReceiver extends BroadcastReceiver
{
  static
  {
    fixHelper.fixfunc(new int[]{1209, 1210});
  }

  AddressFragment fragment;

  AddressReceiver(AddressFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    AddressFragment.initDatas(fragment);
  }
}
