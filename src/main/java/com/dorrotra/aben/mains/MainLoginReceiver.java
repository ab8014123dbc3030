/*
 * Handles the sign-in broadcast. It re-reads the login preferences into the activity's share field
 * and, if the saved flag says signed in, asks for the verification state using the saved token
 * prefixed with "Bearer ". MainLoginIdentyRequestListener passes the reply on.
 */
package com.dorrotra.aben.mains;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

class MainLoginReceiver extends BroadcastReceiver {
    MainActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2583, 2584});
    }

    MainLoginReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // setShare returns the value it stores, so one expression updates the activity and gives
        // this local.
        SharedPreferences share = MainActivity.setShare(activity,
                context.getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE));
        if (share.getBoolean("isLogin", false)) {
            Map<String, String> map = new HashMap<>();
            map.put("access_token", "Bearer " + share.getString("token", ""));
            MainActivity.getHttpRequestUtils(activity).httpRequest(map, Constant.IDENTY_STATE, activity, new MainLoginIdentyRequestListener(this));
        }
    }
}
