/*
 * Routes the result of an address check to the next screen. When the check passes, onSuccesss
 * opens the user's address list. When it reports no verified address, onSuccess2 tells the user to
 * add and verify one and opens the add-address screen.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * PassCallBack implementation. It keeps its fragment in fragment and implements both success
 * methods.
 */
class HomeLocationPassCallBack implements HomeFragment.PassCallBack {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9355, 9356, 9357});
    }

    HomeLocationPassCallBack(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), MyAddressActivity.class));
    }

    @Override
    public void onSuccess2() {
        // The toast is shown before the activity starts, so it stays on screen during the
        // transition to the add-address screen.
        TipsShowUtils.showToastShort(fragment.getActivity(), "请先添加并认证您的住址");
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
