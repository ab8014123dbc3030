package com.dorrotra.aben.moduel.servive.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit Handler() call binds to the creating thread's Looper, so construction fails on a
 * thread without one. Messages run on that thread.
 */
class MyKeyFragment$6
  extends Handler
{
  MyKeyFragment this$0;

  static
  {
    fixHelper.fixfunc(new int[]{10672, 10673});
  }

  MyKeyFragment$6(MyKeyFragment fragment)
  {
    this$0 = fragment;
  }

  public native void handleMessage(Message msg);
}
