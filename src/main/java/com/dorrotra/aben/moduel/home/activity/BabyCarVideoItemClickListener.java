/*
 * Opens BabycarVideoActivity for a tapped row of the video list, building its url from
 * BABYCAR_VIDEO_PAGE plus a title query parameter taken from that row's entry.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorrotra.aben.entity.BabyCarVideo;
import com.dorrotra.aben.utils.Constant;

import java.util.List;

/**
 * 视频列表的点击：打开视频页面
 */
class BabyCarVideoItemClickListener implements AdapterView.OnItemClickListener {
        BabyCarActivity activity;
        List<BabyCarVideo.DataBean> list;

        BabyCarVideoItemClickListener(BabyCarActivity activity, List<BabyCarVideo.DataBean> list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(activity, BabycarVideoActivity.class);
            // Uri.encode escapes spaces, ampersands and non-ASCII characters, so a title such as
            // "A & B" arrives as one parameter instead of splitting the query.
            intent.putExtra("url", Constant.BABYCAR_VIDEO_PAGE + "?title="
                    + android.net.Uri.encode(list.get(position).getTitle()));
            activity.startActivity(intent);
        }
    }
