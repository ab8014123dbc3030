package com.dorrotra.aben.moduel.servive.fragment;

import com.ali.fixHelper;

/**
 * Ties a PassCallBack outcome to a click listener and the list position recorded at construction.
 */
class ItemPassCallBack implements ServiveFragment.PassCallBack {
    ItemClickListener listener;
    int position;

    static {
        fixHelper.fixfunc(new int[]{6885, 6886, 6887});
    }

    ItemPassCallBack(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public native void onSuccesss();

    @Override
    public native void onSuccess2();
}
