package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class WeixiuActivity$ItemGridWeixiuPicAdapter$4 implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{6806, 6807});
    }

    /**
     * Position and holder are stored together when the listener is made. The callback created on
     * click reads both through this object.
     */
    WeixiuActivity$ItemGridWeixiuPicAdapter$4(WeixiuActivity.ItemGridWeixiuPicAdapter adapter, int position, WeixiuActivity.ItemGridWeixiuPicAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public native void onClick(View v);

    final WeixiuActivity.ItemGridWeixiuPicAdapter adapter;
    final int position;
    final WeixiuActivity.ItemGridWeixiuPicAdapter.ViewHolder holder;
}
