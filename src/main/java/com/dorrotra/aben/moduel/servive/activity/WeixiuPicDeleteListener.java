/*
 * Removes one photo from the activity's list when its delete icon is tapped, lowers the adapter's
 * upload counter by one to match, and redraws the grid.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.view.View;

import com.ali.fixHelper;

class WeixiuPicDeleteListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{6830, 6831});
    }

    WeixiuPicDeleteListener(WeixiuActivity.ItemGridWeixiuPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position was captured at bind time; this relies on each list change redrawing the grid
        // so listeners get fresh positions.
        WeixiuActivity.getList((WeixiuActivity) v.getContext()).remove(position);
        WeixiuActivity.ItemGridWeixiuPicAdapter.getAndDecrementPicIndex(adapter);
        adapter.notifyDataSetChanged();
    }

    final WeixiuActivity.ItemGridWeixiuPicAdapter adapter;
    final int position;
}
