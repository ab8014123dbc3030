package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener capturing two indices, finalI2 and finalJ. Both are copied at construction, so
 * the enclosing loops can advance freely.
 */
class HomeFragment$6 implements View.OnClickListener {

     HomeFragment this$0;
    int val$finalI2;
     int val$finalJ;

    static {
        fixHelper.fixfunc(new int[]{1077, 1078});
    }

    HomeFragment$6(final HomeFragment fragment, final int finalI2, final int finalJ) {
        this.this$0 = fragment;
        this.val$finalI2 = finalI2;
        this.val$finalJ = finalJ;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.access$500(this$0).getData().get(2).getValue().get(3 * val$finalI2 + val$finalJ);
        HomeFragment.access$600(this$0, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
