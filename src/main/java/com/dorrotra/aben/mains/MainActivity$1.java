package com.dorrotra.aben.mains;

import com.ali.fixHelper;

/**
 * Runnable holding its MainActivity in this$0. Its run method is native.
 */
class MainActivity$1 implements Runnable {
    MainActivity this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{3099, 3100});
    }

    MainActivity$1(MainActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void run();
}
