/*
 * Handles the result of an address check for the one-key door opening. A passed check starts the
 * Bluetooth opening through the fragment. Otherwise it shows the same add-address prompt and
 * screen as the other PassCallBack classes.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * PassCallBack implementation. The fragment is held in fragment, and both interface methods are
 * implemented.
 */
class HomeOpenDoorPassCallBack implements HomeFragment.PassCallBack {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9420, 9421, 9422});
    }

    HomeOpenDoorPassCallBack(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        // 一键开门
        HomeFragment.initBlueTooth(fragment);
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(fragment.getActivity(), "请先添加并认证您的住址");
        // The user is sent to add an address instead of starting any Bluetooth work.
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
