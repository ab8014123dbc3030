package com.dh.bluelock.pub;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler that keeps its BlueLockPub owner; messages are handled in native code.
 */
final class BlueLockMessageHandler
  extends Handler
{
  BlueLockPub owner;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2793, 2794 });
  }
  
  BlueLockMessageHandler(BlueLockPub paramBlueLockPub)
  {
    owner = paramBlueLockPub;
  }
  
  @Override
  public final native void handleMessage(Message paramMessage);
}
