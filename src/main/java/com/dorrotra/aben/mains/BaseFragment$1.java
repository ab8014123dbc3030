package com.dorrotra.aben.mains;

import com.ali.fixHelper;

/**
 * Thread subclass holding its BaseFragment. As with any Thread, each instance can be started only
 * once.
 */
class BaseFragment$1 extends Thread {
    BaseFragment this$0;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2709, 2710});
    }

    BaseFragment$1(BaseFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        BaseFragment.state = this$0.initDatas();
        if (this$0.getActivity() != null) {
            this$0.getActivity().runOnUiThread(new BaseFragment$1$1(this));
        }
    }
}
