package com.dorrotra.aben.moduel.home.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit super() ties this handler to the creating thread's Looper, and a thread without one
 * throws.
 */
class HomeFragment$9 extends Handler {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{1065, 1066});
    }

    HomeFragment$9(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void handleMessage(Message msg);
}
