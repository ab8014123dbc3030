package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.moduel.personal.activity.MyAddressActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * PassCallBack implementation. It keeps its fragment in this$0 and implements both success
 * methods.
 */
class HomeFragment$22 implements HomeFragment.PassCallBack {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9355, 9356, 9357});
    }

    HomeFragment$22(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccesss() {
        this$0.startActivity(new Intent(this$0.getActivity(), MyAddressActivity.class));
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(this$0.getActivity(), "请先添加并认证您的住址");
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
