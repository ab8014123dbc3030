/*
 * Routes the result of an address check for messages. When the check passes, onSuccesss opens the
 * message screen. When it reports no verified address, onSuccess2 tells the user to add and verify
 * one and opens the add-address screen.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MessageActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * PassCallBack implementation bound to the fragment. Both success methods are required by the
 * interface.
 */
class HomeMessagePassCallBack implements HomeFragment.PassCallBack {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9452, 9453, 9454});
    }

    HomeMessagePassCallBack(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), MessageActivity.class));
    }

    @Override
    public void onSuccess2() {
        // The toast and screen here are the same as in the other PassCallBack classes; only
        // onSuccesss differs between them.
        TipsShowUtils.showToastShort(fragment.getActivity(), "请先添加并认证您的住址");
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
