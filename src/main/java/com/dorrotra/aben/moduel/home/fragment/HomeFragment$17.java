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
class HomeFragment$17 implements HttpRequestUtils.RequestCallBackListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11396, 11397, 11398, 11399});
    }

    HomeFragment$17(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(String result) {
        HomeFragment.access$3000(this$0).onRefreshComplete();
        HomeMessage hm = new Gson().fromJson(result, HomeMessage.class);
        if (hm.getCode() != 200) {
            TipsShowUtils.showToastShort(this$0.getActivity(), hm.getMessage());
            return;
        }
        this$0.getView().findViewById(R.id.ll_noint).setVisibility(View.GONE);
        List<HomeMessage.DataBean.NewsBean> list = HomeFragment.access$1400(this$0);
        if (HomeFragment.access$800(this$0) == 0) {
            List<HomeMessage.DataBean.AdsBean> ads = HomeFragment.access$2100(this$0);
            ads.clear();
            ads.addAll(hm.getData().getAds());
            HomeFragment.access$2500(this$0).notifyDataSetChanged();
            HomeFragment.access$2600(this$0);
            HomeFragment.access$2700(this$0).clear();
            HomeFragment.access$2700(this$0).addAll(hm.getData().getAnnounces());
            HomeFragment.access$2800(this$0);
            list.clear();
        } else if (hm.getData().getNews().isEmpty()) {
            TipsShowUtils.showToastShort(this$0.getActivity(), "没有更多了");
        }
        for (HomeMessage.DataBean.NewsBean news : hm.getData().getNews()) {
            HomeFragment.access$1600(this$0).put(news.getId(), HomeFragment.access$2900(this$0).getBoolean(news.getId() + "", false));
        }
        list.addAll(hm.getData().getNews());
        HomeFragment.access$1700(this$0).notifyDataSetChanged();
        HomeFragment.access$3100(this$0);
    }

    @Override
    public void onFailure() {
        HomeFragment.access$3000(this$0).onRefreshComplete();
        if (HomeFragment.access$800(this$0) == 0) {
            this$0.getView().findViewById(R.id.ll_noint).setVisibility(View.VISIBLE);
        } else {
            TipsShowUtils.showToastShort(this$0.getActivity(), "网络连接失败，请稍后重试");
        }
    }
    @Override
    public void onNoInt(String result) {
        onFailure();
    }
}
