/*
 * Reruns the fragment's status check with the list-loading callback whenever the login broadcast
 * arrives, so the panel follows a login made elsewhere.
 */
package com.dorrotra.aben.moduel.active.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class ActivieFragmentReceiver extends BroadcastReceiver {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3456, 3457});
    }

    ActivieFragment fragment;

    ActivieFragmentReceiver(ActivieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivieFragment.initPass(fragment, new ActivieFragmentPassStatusCallBack(fragment));
    }

}
