package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * PassCallBack implementation. The fragment is held in this$0, and both interface methods are
 * implemented.
 */
class HomeFragment$21 implements HomeFragment.PassCallBack {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9420, 9421, 9422});
    }

    HomeFragment$21(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccesss() {
        // 一键开门
        HomeFragment.access$000(this$0);
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(this$0.getActivity(), "请先添加并认证您的住址");
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
