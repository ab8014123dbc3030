package com.dorrotra.aben.mains;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Broadcast receiver of MainActivity. By default onReceive runs on the main thread, so it must
 * return quickly.
 */
class MainActivity$6 extends BroadcastReceiver {
    MainActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2583, 2584});
    }

    MainActivity$6(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
