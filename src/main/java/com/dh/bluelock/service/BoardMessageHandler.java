package com.dh.bluelock.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to one BluetoothBoardService; it hands whole reply frames on as broadcasts.
 */
final class BoardMessageHandler
  extends Handler
{
  BluetoothBoardService service;
  
  static
  {
    fixHelper.fixfunc(new int[] { 4550, 4551 });
  }
  
  BoardMessageHandler(BluetoothBoardService boardService)
  {
    service = boardService;
  }
  
  @Override
  public final void handleMessage(Message msg) {
    // what 3: a whole reply frame as hex text, handed on to the lock SDK.
    if (msg.what == 3) {
      Intent intent = new Intent("dataArrive");
      intent.putExtra("data", (String) msg.obj);
      service.sendBroadcast(intent);
    }
  }
}
