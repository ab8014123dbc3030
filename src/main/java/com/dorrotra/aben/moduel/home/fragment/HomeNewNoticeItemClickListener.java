/*
 * Handles a tap on a scrolling notice. It looks up the notice at the tapped position, reports it
 * as read to the server with the fragment's token, and opens it in WebMessageActivity. The
 * activity starts without waiting for the read report. The report's response goes to
 * HomeNoticeReadRequestListener.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.GetNewNotice;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Marquee click listener created by HomeNewNoticeRequestListener. It reaches the fragment only through listener.fragment.
 */
class HomeNewNoticeItemClickListener implements MarqueeView.OnItemClickListener{
     HomeNewNoticeRequestListener listener;

    static {
        fixHelper.fixfunc(new int[]{8718, 8719});
    }

    HomeNewNoticeItemClickListener(HomeNewNoticeRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position, TextView view) {
        HomeFragment fragment = listener.fragment;
        // The position indexes the title list that HomeNewNoticeRequestListener built from this
        // same list in the same order. So position 2 is the third notice.
        GetNewNotice.DataBean notice = (GetNewNotice.DataBean) HomeFragment.getNewNoticeList(fragment).get(position);
        Map<String, String> map = new HashMap<>();
        map.put("access_token", HomeFragment.getTokenStr(fragment));
        map.put("id", notice.getId() + "");
        // The id is sent as a string by appending an empty string to it.
        HttpRequestUtils.getInstance().httpRequest(map, Constant.NOTICE_READ, fragment.getActivity(), new HomeNoticeReadRequestListener(fragment));
        // webInfoType 2 marks a notice page. News rows in HomeNewsItemClickListener pass 1 and
        // also add picUrl.
        fragment.startActivity(new Intent(fragment.getActivity(), WebMessageActivity.class)
                .putExtra("title", notice.getTitle())
                .putExtra("url", notice.getUrl())
                .putExtra("webInfoType", 2)
                .putExtra("content", notice.getContent()));
    }
}
