/*
 * Broadcast receiver for MyAdviceActivity: on any matching intent it resets the page index to 1
 * and refetches, and it ignores the intent's contents.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class MyAdviceReceiver  extends BroadcastReceiver{
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{9214,9215});}
 MyAdviceReceiver(MyAdviceActivity activity) { this.activity = activity; }

      public void onReceive(Context context, Intent intent) {
          MyAdviceActivity.setPageIndex(activity, 1);
          MyAdviceActivity.initDatas(activity);
      }
         }
