package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener. row is the index fixed at construction, so it is independent of the loop
 * that created the listener.
 */
class HomeTwoLeftDeractorClickListener implements View.OnClickListener {

     HomeFragment fragment;
    int row;

    static {
        fixHelper.fixfunc(new int[]{1229, 1230});
    }

    HomeTwoLeftDeractorClickListener(final HomeFragment fragment, final int row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.getHomeDeractor(fragment).getData().get(1).getValue().get(2 * row);
        HomeFragment.initIntent(fragment, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
