package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener holding its own copy of finalI1, which is taken once when the listener is
 * constructed.
 */
class HomeFragment$5 implements View.OnClickListener {

     HomeFragment fragment;
    int finalI1;

    static {
        fixHelper.fixfunc(new int[]{1236, 1237});
    }

    HomeFragment$5(final HomeFragment fragment, final int finalI1) {
        this.fragment = fragment;
        this.finalI1 = finalI1;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.getHd(fragment).getData().get(1).getValue().get(2 * finalI1 + 1);
        HomeFragment.initIntent(fragment, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
