/*
 * Binds a BlueLockPub owner to the board service. On connect it stores the service taken from the
 * binder in the owner and, if a device was given, starts connecting to it at once. On disconnect
 * it clears the stored service.
 */
package com.dh.bluelock.pub;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.service.BoardBinder;

final class BlueLockServiceConnection
  implements ServiceConnection
{
  private String deviceName;
  private LEDevice device;
  BlueLockPub owner;
  
  static
  {
    fixHelper.fixfunc(new int[] { 3230, 3231, 3232 });
  }
  
  public BlueLockServiceConnection(BlueLockPub pub, LEDevice target)
  {
    owner = pub;
    device = target;
  }
  
  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    // The cast needs the local BoardBinder, so the service must be bound in the same process.
    BlueLockPub.setBoardService(owner, ((BoardBinder) binder).getService());
    if (device != null) {
      owner.connectDevice(device);
    }
  }
  
  @Override
  public final void onServiceDisconnected(ComponentName name) {
    BlueLockPub.setBoardService(owner, null);
  }
}
