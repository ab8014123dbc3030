/*
 * Drives the banner's auto-scroll. Each message moves the fragment's pager one page forward,
 * wrapping from the last page to the first, and then queues the next message 4000 ms later on the
 * fragment's banner handler. onCreateView makes that handler this very object, so each message
 * schedules the next until onPause clears the queue.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.dorrotra.aben.views.MyViewPager;

class HomeBannerHandler extends Handler {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1065, 1066});
    }

    HomeBannerHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // 轮播：每4秒翻到下一张
        MyViewPager pager = HomeFragment.getMViewPager(fragment);
        // A missing adapter counts as zero pages, so the pager is left alone instead of being read
        // through null.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count > 1) {
            // Example: with 3 pages and page 2 current, (2 + 1) % 3 is 0, so the banner returns to
            // the first page. With 0 or 1 page nothing moves.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
        // The message is queued again even when nothing moved, so the loop keeps running. msg.what
        // is not checked.
        HomeFragment.getMMyHandler(fragment).sendEmptyMessageDelayed(0, 4000);
    }
}
