package com.dorrotra.aben.moduel.home.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Second touch listener. Returning true consumes the event before the view's own click processing.
 */
class HomeFragment$13 implements View.OnTouchListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11216, 11217});
    }

    HomeFragment$13(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    native public boolean onTouch(View v, MotionEvent event);
}
