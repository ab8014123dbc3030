package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener. val$finalI is copied when the listener is created, so later changes to the loop
 * variable do not affect it.
 */
class HomeFragment$3 implements View.OnClickListener {

     HomeFragment this$0;
    int val$finalI;

    static {
        fixHelper.fixfunc(new int[]{1379, 1380});
    }

    HomeFragment$3(final HomeFragment fragment, final int finalI) {
        this.this$0 = fragment;
        this.val$finalI = finalI;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.access$500(this$0).getData().get(0).getValue().get(val$finalI);
        HomeFragment.access$600(this$0, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
