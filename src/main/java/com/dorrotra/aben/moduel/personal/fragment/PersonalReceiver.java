package com.dorrotra.aben.moduel.personal.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Broadcast receiver holding the fragment in fragment. The fragment stays reachable for as long as
 * this receiver remains registered.
 */
class PersonalReceiver extends BroadcastReceiver {
    PersonalFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2691, 2692});
    }

    PersonalReceiver(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 登录、退出后刷新个人中心
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PersonalFragment.initDatas(fragment);
    }
}
