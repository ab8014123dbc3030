package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener. finalI1 is the index fixed at construction, so it is independent of the loop
 * that created the listener.
 */
class HomeFragment$4 implements View.OnClickListener {

     HomeFragment fragment;
    int finalI1;

    static {
        fixHelper.fixfunc(new int[]{1229, 1230});
    }

    HomeFragment$4(final HomeFragment fragment, final int finalI1) {
        this.fragment = fragment;
        this.finalI1 = finalI1;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.getHd(fragment).getData().get(1).getValue().get(2 * finalI1);
        HomeFragment.initIntent(fragment, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
