/*
 * Receives the Constant.ACTION_LOGIN broadcast that the activity registers it for, and calls
 * initDatas on the activity it holds.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class WebMessageLoginReceiver extends BroadcastReceiver
{
  WebMessageActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{2033, 2034});
  }

  WebMessageLoginReceiver(WebMessageActivity activity)
  {
    this.activity = activity;
  }

  public void onReceive(Context context, Intent intent)
  {
    // 登录后带上新的用户重新加载
    WebMessageActivity.initDatas(activity);
  }
}
