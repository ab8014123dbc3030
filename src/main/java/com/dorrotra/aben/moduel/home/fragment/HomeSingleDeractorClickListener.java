package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener. position is copied when the listener is created, so later changes to the loop
 * variable do not affect it.
 */
class HomeSingleDeractorClickListener implements View.OnClickListener {

     HomeFragment fragment;
    int position;

    static {
        fixHelper.fixfunc(new int[]{1379, 1380});
    }

    HomeSingleDeractorClickListener(final HomeFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.getHomeDeractor(fragment).getData().get(0).getValue().get(position);
        HomeFragment.initIntent(fragment, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
