package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener. val$finalI1 is the index fixed at construction, so it is independent of the loop
 * that created the listener.
 */
class HomeFragment$4 implements View.OnClickListener {

     HomeFragment this$0;
    int val$finalI1;

    static {
        fixHelper.fixfunc(new int[]{1229, 1230});
    }

    HomeFragment$4(final HomeFragment fragment, final int finalI1) {
        this.this$0 = fragment;
        this.val$finalI1 = finalI1;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.access$500(this$0).getData().get(1).getValue().get(2 * val$finalI1);
        HomeFragment.access$600(this$0, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
