package com.dh.bluelock.pub;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler that keeps its BlueLockPub owner; it takes the broadcasts that the SDK listens to.
 */
final class BlueLockMessageHandler
  extends Handler
{
  BlueLockPub owner;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2793, 2794 });
  }
  
  BlueLockMessageHandler(BlueLockPub pub)
  {
    owner = pub;
  }
  
  @Override
  public final void handleMessage(Message msg) {
    // what 1: a broadcast of the board service or the adapter, see MsgBroadCastReceiver
    if (msg.what == 1) {
      BlueLockPub.handleIntent(owner, (Intent) msg.obj);
    }
  }
}
