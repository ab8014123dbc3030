package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener holding its own copy of row, which is taken once when the listener is
 * constructed.
 */
class HomeTwoRightDeractorClickListener implements View.OnClickListener {

     HomeFragment fragment;
    int row;

    static {
        fixHelper.fixfunc(new int[]{1236, 1237});
    }

    HomeTwoRightDeractorClickListener(final HomeFragment fragment, final int row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.getHomeDeractor(fragment).getData().get(1).getValue().get(2 * row + 1);
        HomeFragment.initIntent(fragment, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
