/*
 * Loads a BaseFragment's data off the UI thread. It stores initDatas's result in the static
 * BaseFragment.state, then, only if the fragment still has an activity, posts showPage to the UI
 * thread.
 */
package com.dorrotra.aben.mains;

import com.ali.fixHelper;

class BaseFragmentLoadThread extends Thread {
    BaseFragment fragment;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2709, 2710});
    }

    BaseFragmentLoadThread(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BaseFragment.state = fragment.initDatas();
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new BaseFragmentShowPageRunnable(this));
        }
    }
}
