package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeDeractor;

/**
 * Click listener holding its own copy of finalI1, which is taken once when the listener is
 * constructed.
 */
class HomeFragment$5 implements View.OnClickListener {

     HomeFragment this$0;
    int val$finalI1;

    static {
        fixHelper.fixfunc(new int[]{1236, 1237});
    }

    HomeFragment$5(final HomeFragment fragment, final int finalI1) {
        this.this$0 = fragment;
        this.val$finalI1 = finalI1;
    }

    @Override
    public void onClick(View v) {
        HomeDeractor.DataBean.ValueBean value = HomeFragment.access$500(this$0).getData().get(1).getValue().get(2 * val$finalI1 + 1);
        HomeFragment.access$600(this$0, value.getBlissname(), value.getIsWebView(), value.getType(), value.getWebUrl());
    }
}
