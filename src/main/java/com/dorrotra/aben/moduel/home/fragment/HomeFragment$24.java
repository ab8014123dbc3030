package com.dorrotra.aben.moduel.home.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * The implicit super() binds this handler to the Looper of the creating thread, and creating it on
 * a thread without a Looper throws.
 */
class HomeFragment$24 extends Handler {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9254, 9255});
    }

    HomeFragment$24(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void handleMessage(Message msg);
}
