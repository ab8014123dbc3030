/*
 * Receives the payment broadcast that AddBabyCarActivity registers. For every intent it gets, it
 * reports success to the activity and never reads the intent's contents.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class AddBabyCarPayReceiver
  extends BroadcastReceiver
{
  AddBabyCarActivity activity;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8935, 8936 });
  }
  
  AddBabyCarPayReceiver(AddBabyCarActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onReceive(Context context, Intent intent) {
      //微信支付成功回调
      activity.payResult(true);
  }
}
