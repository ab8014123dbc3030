package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class WeixiuActivity$ItemGridWeixiuPicAdapter$2 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{6875, 6876});
    }

    /**
     * Captures no row position. Any row data the click needs must come from the adapter or the
     * clicked view.
     */
    WeixiuActivity$ItemGridWeixiuPicAdapter$2(WeixiuActivity.ItemGridWeixiuPicAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View v);

    final WeixiuActivity.ItemGridWeixiuPicAdapter adapter;
}
