/*
 * Keeps a title, isWeb flag, type and url captured at construction for a PassCallBack. onSuccesss
 * forwards them unchanged to HomeFragment.initIntentDeatils. onSuccess2 ignores them, shows a
 * toast asking for an address and opens AddAddressAgoActivity. The caller of the PassCallBack
 * decides which method runs.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.moduel.personal.activity.AddAddressAgoActivity;
import com.dorrotra.aben.utils.TipsShowUtils;

/**
 * PassCallBack implementation capturing the title, the isWeb flag, the type and webUrl at
 * creation. Both success methods see those same values.
 */
class HomeDeractorPassCallBack implements HomeFragment.PassCallBack {

     HomeFragment fragment;
    int isWeb;
    String title;
    String type;
    String webUrl;

    static {
        fixHelper.fixfunc(new int[]{1158, 1159, 1160});
    }

    HomeDeractorPassCallBack(final HomeFragment fragment, final String title, final int isWeb, final String type, final String webUrl) {
        this.fragment = fragment;
        this.title = title;
        this.isWeb = isWeb;
        this.type = type;
        this.webUrl = webUrl;
    }

    @Override
    public void onSuccesss() {
        HomeFragment.initIntentDeatils(fragment, title, isWeb, type, webUrl);
    }

    @Override
    public void onSuccess2() {
        TipsShowUtils.showToastShort(fragment.getActivity(), "请先添加并认证您的住址");
        // Opened from the fragment's activity, so this callback depends on the fragment still
        // being attached.
        fragment.startActivity(new Intent(fragment.getActivity(), AddAddressAgoActivity.class));
    }
}
