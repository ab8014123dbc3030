/*
 * Opens a tapped notice and marks it read. The position is mapped past the header views, and taps
 * outside the list are ignored. An unread notice triggers a NOTICE_READ request carrying the token
 * and notice id, is flagged read locally, and lowers the shared unread count. WebMessageActivity
 * opens whether or not the notice was already read.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.NoticeContent;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.NoReadNoticeUtils;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Row click handler. It acts on the fragment only through fragment, which the constructor sets.
 */
class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    NoticeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3549, 3550});
    }

    NoticeItemClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same header adjustment as MessageItemClickListener: with one header, position 1 becomes
        // index 0.
        int index = position - ((ListView) parent).getHeaderViewsCount();
        if (index < 0 || index >= NoticeFragment.getList(fragment).size()) {
            return;
        }
        NoticeContent.DataBean bean = (NoticeContent.DataBean) NoticeFragment.getList(fragment).get(index);
        // Any isread value other than 1 counts as unread, and setting it to 1 below means only the
        // first tap sends the request and lowers the count.
        if (bean.getIsread() != 1) {
            // 标为已读，未读数减一
            Map<String, String> map = new HashMap<>();
            map.put("access_token", "Bearer " + SharedPreferencesUtils.getData(fragment.getActivity(), "token", ""));
            map.put("id", bean.getId() + "");
            // Sent with a null callback; the local state below is updated without waiting for a
            // reply.
            HttpRequestUtils.getInstance().httpRequest(map, Constant.NOTICE_READ, fragment.getActivity(), null);
            bean.setIsread(1);
            // Clamped at zero, so a count of 0 stays 0 instead of becoming -1.
            NoReadNoticeUtils.setNoReadNoticeNum(Math.max(0, NoReadNoticeUtils.getNoReadNoticeNum() - 1));
            // Refreshes the row so it shows as read before the new activity opens.
            NoticeFragment.getMAdapter(fragment).notifyDataSetChanged();
        }
        fragment.startActivity(new Intent(fragment.getActivity(), WebMessageActivity.class)
                .putExtra("title", bean.getTitle())
                .putExtra("url", bean.getUrl())
                .putExtra("webInfoType", 2)
                .putExtra("content", bean.getContent()));
    }
}
