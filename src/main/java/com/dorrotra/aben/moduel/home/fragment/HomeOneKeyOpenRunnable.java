package com.dorrotra.aben.moduel.home.fragment;

import com.ali.fixHelper;
import com.dh.bluelock.object.LEDevice;

/**
 * Runnable capturing one LEDevice. It reaches the callback through callback, and reaches the
 * fragment through that callback.
 */
class HomeOneKeyOpenRunnable implements Runnable {

     HomeFragment.BlueLockPubCB callback;
    LEDevice ledevice;

    static {
        fixHelper.fixfunc(new int[]{6873, 6874});
    }

    HomeOneKeyOpenRunnable(final HomeFragment.BlueLockPubCB callBack, final LEDevice ledevice) {
        this.callback = callBack;
        this.ledevice = ledevice;
    }

    @Override
    public void run() {
        HomeFragment.getOnekeyblue(callback.fragment).oneKeyOpenDevice(ledevice, ledevice.getDeviceId(),
                ledevice.getDevicePsw());
    }
}
