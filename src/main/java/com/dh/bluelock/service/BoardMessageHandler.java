package com.dh.bluelock.service;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to one BluetoothBoardService; its messages are processed in native code.
 */
final class BoardMessageHandler
  extends Handler
{
  BluetoothBoardService service;
  
  static
  {
    fixHelper.fixfunc(new int[] { 4550, 4551 });
  }
  
  BoardMessageHandler(BluetoothBoardService paramBluetoothBoardService)
  {
    service = paramBluetoothBoardService;
  }
  
  @Override
  public final native void handleMessage(Message paramMessage);
}
