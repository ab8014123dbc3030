package com.dorrotra.aben.mains;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Created with the default Handler constructor, so it uses the looper of the thread that creates
 * it.
 */
class MainExitHandler extends Handler {
    MainActivity activity;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2317, 2318});
    }

    MainExitHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        MainActivity.setExit(activity, false);
    }
}
