package com.dorrotra.aben.mains;

import android.view.View;

import com.ali.fixHelper;

/**
 * Keeps its BaseFragment reachable through fragment while the listener stays attached to a view.
 */
class BaseFragmentRetryClickListener implements View.OnClickListener {
    BaseFragment fragment;

    static {
        // Binds the native methods of this class to their implementations.
        fixHelper.fixfunc(new int[]{2707, 2708});
    }

    BaseFragmentRetryClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.show();
    }
}
