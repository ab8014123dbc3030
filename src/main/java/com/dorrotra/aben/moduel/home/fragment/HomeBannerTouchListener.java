/*
 * Drives the banner pager's auto-advance from touches and turns a tap into opening the current ad.
 * A touch down records its point and clears every pending handler message, which pauses the
 * carousel. A touch up or cancel queues a new advance after 4000 ms. An up that lands within 10
 * pixels of the down point on both axes counts as a tap and opens the ad at the pager's current
 * index.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeMessage;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;

import java.util.List;

/**
 * Touch listener. Returning true from onTouch consumes the event, so the view's own click handling
 * does not see it.
 */
class HomeBannerTouchListener implements View.OnTouchListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11266, 11267});
    }

    HomeBannerTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 轮播图：按下时停止轮播，抬起时若没有滑动就打开这条广告
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                HomeFragment.getDownPoint(fragment).set(event.getX(), event.getY());
                // HomeBannerHandler queues its next advance every time it runs, so clearing the
                // queue here is what stops the cycle.
                HomeFragment.getMMyHandler(fragment).removeCallbacksAndMessages(null);
                break;
            case MotionEvent.ACTION_UP:
                HomeFragment.getUpPoint(fragment).set(event.getX(), event.getY());
                // The carousel is queued again before the tap check, so it resumes even when an ad
                // is opened.
                HomeFragment.getMMyHandler(fragment).sendEmptyMessageDelayed(0, 4000);
                PointF down = HomeFragment.getDownPoint(fragment);
                PointF up = HomeFragment.getUpPoint(fragment);
                List<HomeMessage.DataBean.AdsBean> ads = HomeFragment.getUrlList(fragment);
                int current = HomeFragment.getMViewPager(fragment).getCurrentItem();
                // A down at (100,200) and an up at (105,196) differ by 5 and 4 and open the ad; an
                // up at (130,200) differs by 30 and counts as a swipe. The index check skips pages
                // beyond the ad list.
                if (Math.abs(up.x - down.x) < 10 && Math.abs(up.y - down.y) < 10 && current < ads.size()) {
                    HomeMessage.DataBean.AdsBean ad = ads.get(current);
                    fragment.startActivity(new Intent(fragment.getActivity(), WebMessageActivity.class)
                            .putExtra("title", ad.getTitle())
                            .putExtra("url", ad.getUrl())
                            .putExtra("webInfoType", 4)
                            .putExtra("picUrl", ad.getPicurl()));
                }
                break;
            // A cancelled gesture restarts the carousel without any tap check.
            case MotionEvent.ACTION_CANCEL:
                HomeFragment.getMMyHandler(fragment).sendEmptyMessageDelayed(0, 4000);
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still receives it for swiping.
        return false;
    }
}
