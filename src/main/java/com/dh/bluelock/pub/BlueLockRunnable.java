package com.dh.bluelock.pub;

import android.bluetooth.BluetoothAdapter;

import com.ali.fixHelper;

/**
 * Runnable tied to one BlueLockPub: turns Bluetooth on when it was off at setup.
 */
final class BlueLockRunnable
  implements Runnable
{
  BlueLockPub owner;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2897, 2898 });
  }
  
  BlueLockRunnable(BlueLockPub pub)
  {
    owner = pub;
  }
  
  @Override
  public final void run() {
    // Bluetooth was off at setup: it is turned on; the adapter's state broadcast tells the rest
    BluetoothAdapter adapter = BlueLockPub.getAdapter(owner);
    if (adapter != null && !adapter.isEnabled()) {
      adapter.enable();
    }
  }
}
