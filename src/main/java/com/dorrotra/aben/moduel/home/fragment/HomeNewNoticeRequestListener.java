/*
 * Fills the fragment's notice list from the server and starts the marquee with the notice titles.
 * A non-200 code, a failure or a no-network callback leaves the previous notices and the marquee
 * unchanged. The titles follow the order of the notice list, so a marquee position maps to the
 * same index in HomeNewNoticeItemClickListener.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.GetNewNotice;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Request listener. onFailure carries no response string, unlike onSuccess and onNoInt.
 */
class HomeNewNoticeRequestListener implements HttpRequestUtils.RequestCallBackListener {


     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{9972, 9973, 9974, 9975});
    }

    HomeNewNoticeRequestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        GetNewNotice notice = new Gson().fromJson(result, GetNewNotice.class);
        if (notice.getCode() != 200) {
            return;
        }
        List<GetNewNotice.DataBean> list = HomeFragment.getNewNoticeList(fragment);
        list.clear();
        list.addAll(notice.getData());
        List<String> titles = new ArrayList<>();
        for (GetNewNotice.DataBean bean : list) {
            titles.add(bean.getTitle());
        }
        HomeFragment.getMTvNotice(fragment).startWithList(titles);
        // The listener reads the fragment's list at click time, so it sees the data from the
        // latest load.
        HomeFragment.getMTvNotice(fragment).setOnItemClickListener(new HomeNewNoticeItemClickListener(this));
        // Zero notices hide the whole notification bar instead of showing an empty marquee.
        HomeFragment.getMLlNotification(fragment).setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure() {
    }
    @Override
    public void onNoInt(String result) {
    }
}
