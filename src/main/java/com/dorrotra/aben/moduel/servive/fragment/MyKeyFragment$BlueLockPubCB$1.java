package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

/**
 * Captures one LEDevice when constructed. run works on that instance only, even if later scans
 * report others.
 */
class MyKeyFragment$BlueLockPubCB$1
  implements Runnable
{
  MyKeyFragment.BlueLockPubCB this$1;
  LEDevice val$ledevice;

  static
  {
    fixHelper.fixfunc(new int[]{1257, 1258});
  }

  MyKeyFragment$BlueLockPubCB$1(MyKeyFragment.BlueLockPubCB callBack, LEDevice ledevice)
  {
    this$1 = callBack;
    val$ledevice = ledevice;
  }

  public void run() {
    MyKeyFragment fragment = this$1.this$0;
    MyKeyFragment.access$2000(fragment).oneKeyOpenDevice(val$ledevice, MyKeyFragment.access$1600(fragment),
        MyKeyFragment.access$1500(fragment));
  }
}
