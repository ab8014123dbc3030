/*
 * Opens a tapped announcement from the home marquee. The tapped index is looked up in the
 * fragment's notice list. A NOTICE_READ request is then sent with the token and the notice id, and
 * HomeNoticeReadRequestListener handles its reply. WebMessageActivity opens at once with the
 * title, url, content and a webInfoType of 2, without waiting for that reply.
 */
package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeMessage;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Marquee click listener. The position parameter is the index of the clicked item, and holder is
 * the TextView showing it.
 */
class HomeAnnounceItemClickListener implements MarqueeView.OnItemClickListener {

    HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11576, 11577});
    }

    HomeAnnounceItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, TextView holder) {
        // The marquee index is used directly as an index into the notice list, so both must be in
        // the same order.
        HomeMessage.DataBean.AnnouncesBean notice = (HomeMessage.DataBean.AnnouncesBean) HomeFragment.getNotiList(fragment).get(position);
        Map<String, String> map = new HashMap<>();
        map.put("access_token", HomeFragment.getTokenStr(fragment));
        // Appending an empty string turns the id into the text form the parameter map needs.
        map.put("id", notice.getId() + "");
        HttpRequestUtils.getInstance().httpRequest(map, Constant.NOTICE_READ, fragment.getActivity(), new HomeNoticeReadRequestListener(fragment));
        fragment.startActivity(new Intent(fragment.getActivity(), WebMessageActivity.class)
                .putExtra("title", notice.getTitle())
                .putExtra("url", notice.getUrl())
                .putExtra("webInfoType", 2)
                .putExtra("content", notice.getContent()));
    }
}
