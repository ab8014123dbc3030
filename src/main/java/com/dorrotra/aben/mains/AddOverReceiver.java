package com.dorrotra.aben.mains;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Holds its owning AddOverActivity in activity, which keeps the activity reachable for as long as
 * this receiver is.
 */
class AddOverReceiver extends BroadcastReceiver {
    AddOverActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{12778, 12779});
    }

    AddOverReceiver(AddOverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
