/*
 * Applies the home-feed response to the fragment's lists and views. On a 200 code it hides the
 * no-network panel. A first-page load (flag 0) replaces the banner ads, the announcements and the
 * news, while a later page appends news. The read state of each news id is copied from preferences
 * into the fragment's map before the adapter refreshes. A failure shows the no-network panel on
 * the first page and a toast on later pages.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.HomeMessage;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Request listener. Only onSuccess and onNoInt receive the response string, and onFailure has no
 * argument.
 */
class HomeMessageRequestListener implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11396, 11397, 11398, 11399});
    }

    HomeMessageRequestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        // Ends the pull-to-refresh spinner first, so it also stops when the code is not 200 and
        // the method returns early.
        HomeFragment.getMListView(fragment).onRefreshComplete();
        HomeMessage hm = new Gson().fromJson(result, HomeMessage.class);
        if (hm.getCode() != 200) {
            TipsShowUtils.showToastShort(fragment.getActivity(), hm.getMessage());
            return;
        }
        fragment.getView().findViewById(R.id.ll_noint).setVisibility(View.GONE);
        List<HomeMessage.DataBean.NewsBean> list = HomeFragment.getMsgList(fragment);
        // Flag 0 is set by a pull-down and by HomeReloadReceiver, so the old content is discarded.
        // Flag 1 comes from a pull-up and keeps the list. Example: a pull-up that returns zero
        // news shows the no-more toast, and the list stays as it was.
        if (HomeFragment.getFlag(fragment) == 0) {
            List<HomeMessage.DataBean.AdsBean> ads = HomeFragment.getUrlList(fragment);
            ads.clear();
            ads.addAll(hm.getData().getAds());
            HomeFragment.getMBannerAdapter(fragment).notifyDataSetChanged();
            HomeFragment.initDots(fragment);
            HomeFragment.getNotiList(fragment).clear();
            HomeFragment.getNotiList(fragment).addAll(hm.getData().getAnnounces());
            HomeFragment.initNoti(fragment);
            list.clear();
        } else if (hm.getData().getNews().isEmpty()) {
            TipsShowUtils.showToastShort(fragment.getActivity(), "没有更多了");
        }
        for (HomeMessage.DataBean.NewsBean news : hm.getData().getNews()) {
            // A missing preference key defaults to false, so an id that was never opened counts as
            // unread. The key is the id as a string, the same key HomeNewsItemClickListener
            // writes.
            HomeFragment.getIsReadMap(fragment).put(news.getId(), HomeFragment.getIsReadShare(fragment).getBoolean(news.getId() + "", false));
        }
        list.addAll(hm.getData().getNews());
        HomeFragment.getMAdapter(fragment).notifyDataSetChanged();
        HomeFragment.initNoRead(fragment);
    }

    @Override
    public void onFailure() {
        HomeFragment.getMListView(fragment).onRefreshComplete();
        // A failed first page has no content to show, so the whole panel appears. On later pages
        // the loaded items remain visible and a toast is enough.
        if (HomeFragment.getFlag(fragment) == 0) {
            fragment.getView().findViewById(R.id.ll_noint).setVisibility(View.VISIBLE);
        } else {
            TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请稍后重试");
        }
    }
    @Override
    public void onNoInt(String result) {
        // A no-network callback is handled exactly like a failure, and its string is ignored.
        onFailure();
    }
}
