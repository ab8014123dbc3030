package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * PassCallBack implementation capturing the title, the isWeb flag, the type and webUrl at
 * creation. Both success methods see those same values.
 */
class HomeFragment$7 implements HomeFragment.PassCallBack {

     HomeFragment this$0;
    int val$isWeb;
    String val$title;
    String val$type;
    String val$webUrl;

    static {
        fixHelper.fixfunc(new int[]{1158, 1159, 1160});
    }

    HomeFragment$7(final HomeFragment fragment, final String title, final int isWeb, final String type, final String webUrl) {
        this.this$0 = fragment;
        this.val$title = title;
        this.val$isWeb = isWeb;
        this.val$type = type;
        this.val$webUrl = webUrl;
    }

    @Override
    public void onSuccesss() {
        HomeFragment.access$700(this$0, val$title, val$isWeb, val$type, val$webUrl);
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(this$0.getActivity(), "请先添加并认证您的住址");
        this$0.startActivity(new Intent(this$0.getActivity(), AddAddressAgoActivity.class));
    }
}
