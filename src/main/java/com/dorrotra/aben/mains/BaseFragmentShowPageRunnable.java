package com.dorrotra.aben.mains;

import com.ali.fixHelper;

/**
 * Runnable tied to a BaseFragmentLoadThread thread through thread. It shows the loaded state.
 */
class BaseFragmentShowPageRunnable implements Runnable {
    BaseFragmentLoadThread thread;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{4380, 4381});
    }

    BaseFragmentShowPageRunnable(BaseFragmentLoadThread parent) {
        this.thread = parent;
    }

    @Override
    public void run() {
        thread.fragment.showPage();
    }
}
