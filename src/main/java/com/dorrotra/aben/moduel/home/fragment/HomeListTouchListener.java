/*
 * Pauses the banner carousel while the list is being touched. A touch down clears every pending
 * handler message. A touch up or cancel clears the queue again and posts a single advance after
 * 4000 ms.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Second touch listener. Returning true consumes the event before the view's own click processing.
 */
class HomeListTouchListener implements View.OnTouchListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11216, 11217});
    }

    HomeListTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 拖动列表时轮播停下，松手后继续
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            HomeFragment.getMMyHandler(fragment).removeCallbacksAndMessages(null);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Clearing before posting keeps at most one advance pending, so repeated ups never
            // stack extra page turns.
            HomeFragment.getMMyHandler(fragment).removeCallbacksAndMessages(null);
            HomeFragment.getMMyHandler(fragment).sendEmptyMessageDelayed(0, 4000);
        }
        // The event is not consumed, so the list still scrolls.
        return false;
    }
}
