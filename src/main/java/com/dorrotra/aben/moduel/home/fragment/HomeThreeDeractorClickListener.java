package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener capturing two indices, row and column. Both are copied at construction, so
 * the enclosing loops can advance freely.
 */
class HomeThreeDeractorClickListener implements View.OnClickListener {

     HomeFragment fragment;
    int row;
     int column;

    static {
        fixHelper.fixfunc(new int[]{1077, 1078});
    }

    HomeThreeDeractorClickListener(final HomeFragment fragment, final int row, final int column) {
        this.fragment = fragment;
        this.row = row;
        this.column = column;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.getHomeDeractor(fragment).getData().get(2).getValue().get(3 * row + column);
        HomeFragment.initIntent(fragment, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
