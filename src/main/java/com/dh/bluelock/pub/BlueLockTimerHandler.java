package com.dh.bluelock.pub;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler that keeps its BlueLockPub owner; a message is a command that got no reply in time.
 */
final class BlueLockTimerHandler
  extends Handler
{
  BlueLockPub owner;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2838, 2839 });
  }
  
  BlueLockTimerHandler(BlueLockPub pub)
  {
    owner = pub;
  }
  
  @Override
  public final void handleMessage(Message msg) {
    // what is the command that got no reply in time
    BlueLockPub.reportTimeout(owner, msg.what);
  }
}
