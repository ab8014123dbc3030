package com.dorrotra.aben.moduel.home.fragment;

import android.widget.TextView;

import com.ali.fixHelper;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Marquee click listener created by $26. It reaches the fragment only through this$1.this$0.
 */
class HomeFragment$26$1 implements MarqueeView.OnItemClickListener{
     HomeFragment$26 this$1;

    static {
        fixHelper.fixfunc(new int[]{8718, 8719});
    }

    HomeFragment$26$1(HomeFragment$26 listener) {
        this.this$1 = listener;
    }

    @Override
    native public void onItemClick(int position, TextView view);
}
