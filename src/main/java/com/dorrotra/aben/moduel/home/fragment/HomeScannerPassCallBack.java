/*
 * Routes the result of an address check for the scanner. When the check passes, onSuccesss opens
 * ScannerActivity. When it reports no verified address, onSuccess2 tells the user to add and
 * verify one and opens the add-address screen.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.home.activity.ScannerActivity;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * PassCallBack implementation. Both onSuccesss and onSuccess2 must exist for the interface
 * contract to hold.
 */
class HomeScannerPassCallBack implements HomeFragment.PassCallBack {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11477, 11478, 11479});
    }

    HomeScannerPassCallBack(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesss() {
        fragment.startActivity(new Intent(fragment.getActivity(), ScannerActivity.class));
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(fragment.getActivity(), "请先添加并认证您的住址");
        // The prompt and the screen match the other PassCallBack classes; only the scanner start
        // differs.
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
