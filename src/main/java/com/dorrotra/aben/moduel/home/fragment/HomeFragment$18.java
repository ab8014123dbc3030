package com.dorrotra.aben.moduel.home.fragment;

import android.widget.TextView;

import com.ali.fixHelper;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Marquee click listener. The position parameter is the index of the clicked item, and holder is
 * the TextView showing it.
 */
class HomeFragment$18 implements MarqueeView.OnItemClickListener {

    HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11576, 11577});
    }

    HomeFragment$18(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public void onItemClick(int position, TextView holder);
}
