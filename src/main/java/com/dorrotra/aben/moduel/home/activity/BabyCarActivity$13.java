package com.dorrotra.aben.moduel.home.activity;

import com.dorrotra.aben.entity.BabyCarVideo;
import com.dorrotra.aben.moduel.home.adapter.ItemListBabycarVideoAdapter;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 视频列表的请求回调
 */
class BabyCarActivity$13 implements HttpRequestUtils.RequestCallBackListener {
        BabyCarActivity this$0;
        List<BabyCarVideo.DataBean> val$list;
        ItemListBabycarVideoAdapter val$adapter;

        BabyCarActivity$13(BabyCarActivity activity, List<BabyCarVideo.DataBean> list, ItemListBabycarVideoAdapter adapter) {
            this.this$0 = activity;
            this.val$list = list;
            this.val$adapter = adapter;
        }

        @Override
        public void onSuccess(String result) {
            BabyCarVideo video = new Gson().fromJson(result, BabyCarVideo.class);
            if (video.getCode() == 200) {
                val$list.addAll(video.getData());
                val$adapter.notifyDataSetChanged();
            } else {
                TipsShowUtils.showToastShort(this$0, video.getMessage());
            }
        }

        @Override
        public void onFailure() {
            TipsShowUtils.showToastShort(this$0, "网络不给力，请检查网络");
        }

        @Override
        public void onNoInt(String result) {
            TipsShowUtils.showToastShort(this$0, "网络不给力，请检查网络");
        }
    }
