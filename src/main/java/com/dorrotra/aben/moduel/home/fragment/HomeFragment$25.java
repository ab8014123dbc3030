package com.dorrotra.aben.moduel.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Receiver whose onReceive runs on the main thread. It must return quickly, because any work it
 * starts beyond that may be cut off.
 */
class HomeFragment$25 extends BroadcastReceiver {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9226, 9227});
    }

    HomeFragment$25(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onReceive(Context context, Intent intent);
}
