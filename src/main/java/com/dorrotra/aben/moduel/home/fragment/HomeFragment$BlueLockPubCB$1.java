package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

/**
 * Runnable capturing one LEDevice. It reaches the callback through this$1, and reaches the
 * fragment through that callback.
 */
class HomeFragment$BlueLockPubCB$1 implements Runnable {

     HomeFragment.BlueLockPubCB this$1;
    LEDevice val$ledevice;

    static {
        fixHelper.fixfunc(new int[]{6873, 6874});
    }

    HomeFragment$BlueLockPubCB$1(final HomeFragment.BlueLockPubCB callBack, final LEDevice ledevice) {
        this.this$1 = callBack;
        this.val$ledevice = ledevice;
    }

    @Override
    public void run() {
        HomeFragment.access$4700(this$1.this$0).oneKeyOpenDevice(val$ledevice, val$ledevice.getDeviceId(),
                val$ledevice.getDevicePsw());
    }
}
