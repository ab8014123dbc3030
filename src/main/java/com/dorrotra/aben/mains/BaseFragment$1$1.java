package com.dorrotra.aben.mains;

import com.ali.fixHelper;

/**
 * Runnable tied to a BaseFragment$1 thread through thread. It shows the loaded state.
 */
class BaseFragment$1$1 implements Runnable {
    BaseFragment$1 thread;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{4380, 4381});
    }

    BaseFragment$1$1(BaseFragment$1 parent) {
        this.thread = parent;
    }

    @Override
    public void run() {
        thread.fragment.showPage();
    }
}
