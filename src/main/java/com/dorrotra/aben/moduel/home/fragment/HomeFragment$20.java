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
class HomeFragment$20 implements HomeFragment.PassCallBack {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{9452, 9453, 9454});
    }

    HomeFragment$20(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccesss() {
        this$0.startActivity(new Intent(this$0.getActivity(), MessageActivity.class));
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(this$0.getActivity(), "请先添加并认证您的住址");
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
