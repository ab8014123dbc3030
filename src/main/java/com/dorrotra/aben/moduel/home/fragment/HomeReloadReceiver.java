/*
 * Reloads the home screen from shared preferences when its broadcast arrives. It reads the login
 * state, the token and the place again and shows the place. It then resets to the first page and
 * reruns each home loader: data, decorators, notices, the Bluetooth check and the keys.
 */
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
class HomeReloadReceiver extends BroadcastReceiver {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9226, 9227});
    }

    HomeReloadReceiver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 登录、退出或住址变化后：刷新小区名、首页和通告
        SharedPreferences share = HomeFragment.getShare(fragment);
        HomeFragment.setIsLogin(fragment, share.getBoolean("isLogin", false));
        // The stored token gets the "Bearer " prefix. This value is what later requests send as
        // access_token.
        HomeFragment.setTokenStr(fragment, "Bearer " + share.getString("token", ""));
        HomeFragment.setPlace(fragment, share.getString("place", ""));
        HomeFragment.getMTvLocation(fragment).setText(HomeFragment.getPlace(fragment));
        // Flag 0 and page 1 make the next response replace the lists instead of appending, as
        // after a pull-down.
        HomeFragment.setFlag(fragment, 0);
        HomeFragment.setPageIndex(fragment, 1);
        HomeFragment.initDatas(fragment);
        HomeFragment.initDeractors(fragment);
        // The loaders run after the preferences are read, so each request uses the new token.
        HomeFragment.getNewNotice(fragment);
        HomeFragment.initIfHaveBlue(fragment);
        HomeFragment.initMyKeys(fragment);
    }
}
