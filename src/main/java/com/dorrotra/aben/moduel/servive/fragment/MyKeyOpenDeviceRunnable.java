/*
 * Posted by BlueLockPubCB.scanDeviceCallBack once the matching lock is found. When run, it reads
 * deviceid and openPwd from the fragment and asks the one-key interface to open that device.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

class MyKeyOpenDeviceRunnable
  implements Runnable
{
  MyKeyFragment.BlueLockPubCB callback;
  LEDevice ledevice;

  static
  {
    fixHelper.fixfunc(new int[]{1257, 1258});
  }

  MyKeyOpenDeviceRunnable(MyKeyFragment.BlueLockPubCB callBack, LEDevice ledevice)
  {
    this.callback = callBack;
    this.ledevice = ledevice;
  }

  public void run() {
    MyKeyFragment fragment = callback.fragment;
    MyKeyFragment.getOnekeyblue(fragment).oneKeyOpenDevice(ledevice, MyKeyFragment.getDeviceid(fragment),
        MyKeyFragment.getOpenPwd(fragment));
  }
}
