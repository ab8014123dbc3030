package com.dorrotra.aben.moduel.home.fragment;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.dorrotra.aben.views.MyViewPager;

/**
 * The implicit super() ties this handler to the creating thread's Looper, and a thread without one
 * throws.
 */
class HomeFragment$9 extends Handler {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{1065, 1066});
    }

    HomeFragment$9(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // 轮播：每4秒翻到下一张
        MyViewPager pager = HomeFragment.access$1200(this$0);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        }
        HomeFragment.access$1300(this$0).sendEmptyMessageDelayed(0, 4000);
    }
}
