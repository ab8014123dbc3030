package com.dh.bluelock.service;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to one BluetoothBoardService for timed messages; its body is native.
 */
final class BoardTimerHandler
  extends Handler
{
  BluetoothBoardService service;
  
  static
  {
    fixHelper.fixfunc(new int[] { 4629, 4630 });
  }
  
  BoardTimerHandler(BluetoothBoardService paramBluetoothBoardService)
  {
    service = paramBluetoothBoardService;
  }
  
  @Override
  public final native void handleMessage(Message paramMessage);
}
