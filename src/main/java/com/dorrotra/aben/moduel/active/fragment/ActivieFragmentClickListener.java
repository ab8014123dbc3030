package com.dorrotra.aben.moduel.active.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Keeps a strong reference to the fragment for as long as a view holds this listener.
 */
class ActivieFragmentClickListener implements View.OnClickListener {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3085, 3086});
    }

    ActivieFragment fragment;

    ActivieFragmentClickListener(ActivieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);

}
