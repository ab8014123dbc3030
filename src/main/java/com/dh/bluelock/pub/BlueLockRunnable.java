package com.dh.bluelock.pub;

import com.ali.fixHelper;

/**
 * Runnable tied to one BlueLockPub; its run body is native.
 */
final class BlueLockRunnable
  implements Runnable
{
  BlueLockPub owner;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2897, 2898 });
  }
  
  BlueLockRunnable(BlueLockPub paramBlueLockPub)
  {
    owner = paramBlueLockPub;
  }
  
  @Override
  public final native void run();
}
