package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener. finalI is copied when the listener is created, so later changes to the loop
 * variable do not affect it.
 */
class HomeFragment$3 implements View.OnClickListener {

     HomeFragment fragment;
    int finalI;

    static {
        fixHelper.fixfunc(new int[]{1379, 1380});
    }

    HomeFragment$3(final HomeFragment fragment, final int finalI) {
        this.fragment = fragment;
        this.finalI = finalI;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.getHd(fragment).getData().get(0).getValue().get(finalI);
        HomeFragment.initIntent(fragment, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
