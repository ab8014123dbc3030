/*
 * Local binder that gives clients bound in the same process the BluetoothBoardService that created
 * it.
 */
package com.dh.bluelock.service;

import android.os.Binder;

import com.ali.fixHelper;

public final class BoardBinder
  extends Binder
{
  BluetoothBoardService service;
  
  static
  {
    fixHelper.fixfunc(new int[] { 4758, 4759 });
  }
  
  public BoardBinder(BluetoothBoardService boardService)
  {
    service = boardService;
  }
  
  public final BluetoothBoardService getService() {
    return service;
  }
}
