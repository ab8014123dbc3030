package com.dorrotra.aben.moduel.home.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener. Returning true from onTouch consumes the event, so the view's own click handling
 * does not see it.
 */
class HomeFragment$12 implements View.OnTouchListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11266, 11267});
    }

    HomeFragment$12(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public boolean onTouch(View v, MotionEvent event);
}
