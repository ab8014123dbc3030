/*
 * Receives the video list reply for BabyCarActivity and parses it into BabyCarVideo. For code 200
 * it appends the data to the list passed in and asks the adapter passed in to redraw, so that list
 * must be the one the adapter displays. Any other code shows the reply's message, and both failure
 * paths show the same network toast.
 */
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
class BabyCarVideosRequestListener implements HttpRequestUtils.RequestCallBackListener {
        BabyCarActivity activity;
        List<BabyCarVideo.DataBean> list;
        ItemListBabycarVideoAdapter adapter;

        BabyCarVideosRequestListener(BabyCarActivity activity, List<BabyCarVideo.DataBean> list, ItemListBabycarVideoAdapter adapter) {
            this.activity = activity;
            this.list = list;
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(String result) {
            BabyCarVideo video = new Gson().fromJson(result, BabyCarVideo.class);
            if (video.getCode() == 200) {
                // Appending means a repeated reply adds its videos after the rows already shown.
                list.addAll(video.getData());
                adapter.notifyDataSetChanged();
            } else {
                TipsShowUtils.showToastShort(activity, video.getMessage());
            }
        }

        @Override
        public void onFailure() {
            TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
        }

        @Override
        public void onNoInt(String result) {
            TipsShowUtils.showToastShort(activity, "网络不给力，请检查网络");
        }
    }
