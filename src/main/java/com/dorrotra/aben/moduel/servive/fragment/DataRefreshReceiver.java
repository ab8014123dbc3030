/*
 * Receives a broadcast and reruns the service fragment's data load. ServiveFragment registers it
 * for Constant.ACTION_LOGIN, so after a login the tiles are fetched again with the new login state
 * and token.
 */
package com.dorrotra.aben.moduel.servive.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class DataRefreshReceiver extends BroadcastReceiver {
    ServiveFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{10267, 10268});
    }

    DataRefreshReceiver(ServiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ServiveFragment.initData(fragment);
    }
}
