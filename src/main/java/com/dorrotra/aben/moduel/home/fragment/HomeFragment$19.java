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
class HomeFragment$19 implements HomeFragment.PassCallBack {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11477, 11478, 11479});
    }

    HomeFragment$19(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccesss() {
        this$0.startActivity(new Intent(this$0.getActivity(), ScannerActivity.class));
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(this$0.getActivity(), "请先添加并认证您的住址");
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
