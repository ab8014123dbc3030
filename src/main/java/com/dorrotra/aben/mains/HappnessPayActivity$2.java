package com.dorrotra.aben.mains;

import com.ali.fixHelper;

/**
 * val$payInfo is assigned only in the constructor, so run always sees the string passed at
 * creation.
 */
class HappnessPayActivity$2 implements Runnable {
    HappnessPayActivity this$0;
    String val$payInfo;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2292, 2293});
    }

    HappnessPayActivity$2(HappnessPayActivity activity, String payInfo) {
        this.this$0 = activity;
        this.val$payInfo = payInfo;
    }

    @Override
    public native void run();
}
