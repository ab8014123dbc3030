package com.dorrotra.aben.mains;

import com.ali.fixHelper;

/**
 * Runnable tied to a BaseFragment$1 thread through this$1. It shows the loaded state.
 */
class BaseFragment$1$1 implements Runnable {
    BaseFragment$1 this$1;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{4380, 4381});
    }

    BaseFragment$1$1(BaseFragment$1 parent) {
        this.this$1 = parent;
    }

    @Override
    public void run() {
        this$1.this$0.showPage();
    }
}
