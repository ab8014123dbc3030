package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener capturing two indices, finalI2 and finalJ. Both are copied at construction, so
 * the enclosing loops can advance freely.
 */
class HomeFragment$6 implements View.OnClickListener {

     HomeFragment fragment;
    int finalI2;
     int finalJ;

    static {
        fixHelper.fixfunc(new int[]{1077, 1078});
    }

    HomeFragment$6(final HomeFragment fragment, final int finalI2, final int finalJ) {
        this.fragment = fragment;
        this.finalI2 = finalI2;
        this.finalJ = finalJ;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.getHd(fragment).getData().get(2).getValue().get(3 * finalI2 + finalJ);
        HomeFragment.initIntent(fragment, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
