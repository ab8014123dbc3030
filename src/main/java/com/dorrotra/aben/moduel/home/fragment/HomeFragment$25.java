package com.dorrotra.aben.moduel.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ali.fixHelper;

/**
 * Receiver whose onReceive runs on the main thread. It must return quickly, because any work it
 * starts beyond that may be cut off.
 */
class HomeFragment$25 extends BroadcastReceiver {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9226, 9227});
    }

    HomeFragment$25(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 登录、退出或住址变化后：刷新小区名、首页和通告
        SharedPreferences share = HomeFragment.access$5200(this$0);
        HomeFragment.access$5902(this$0, share.getBoolean("isLogin", false));
        HomeFragment.access$4302(this$0, "Bearer " + share.getString("token", ""));
        HomeFragment.access$5102(this$0, share.getString("place", ""));
        HomeFragment.access$5300(this$0).setText(HomeFragment.access$5100(this$0));
        HomeFragment.access$802(this$0, 0);
        HomeFragment.access$902(this$0, 1);
        HomeFragment.access$1000(this$0);
        HomeFragment.access$1100(this$0);
        HomeFragment.access$5400(this$0);
        HomeFragment.access$5000(this$0);
        HomeFragment.access$5500(this$0);
    }
}
