package com.dorrotra.aben.moduel.servive.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Item click handler holding the fragment, so a click can act on the fragment's state.
 */
class ItemClickListener implements ServiveFragment.OnItemClickLitener{
    ServiveFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{7874, 7875});
    }

    ItemClickListener(ServiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onServiveItemClick(View view, int position);
}
