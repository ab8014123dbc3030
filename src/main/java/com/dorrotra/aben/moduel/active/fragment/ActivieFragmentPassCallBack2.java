package com.dorrotra.aben.moduel.active.fragment;

import com.ali.fixHelper;

/**
 * One of two PassCallBack implementations; each one acts only on the fragment given to its
 * constructor.
 */
class ActivieFragmentPassCallBack2 implements ActivieFragment.PassCallBack {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3222, 3223, 3224, 3225});
    }

    ActivieFragment fragment;

    ActivieFragmentPassCallBack2(ActivieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onSuccess1();

    @Override
    public native void onSuccess2();

    @Override
    public native void onDurring();

}
