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
 * Row click handler. It acts on the fragment only through this$0, which the constructor sets.
 */
class NoticeFragment$2 implements AdapterView.OnItemClickListener {
    NoticeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{3549, 3550});
    }

    NoticeFragment$2(NoticeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - ((ListView) parent).getHeaderViewsCount();
        if (index < 0 || index >= NoticeFragment.access$100(this$0).size()) {
            return;
        }
        NoticeContent.DataBean bean = (NoticeContent.DataBean) NoticeFragment.access$100(this$0).get(index);
        if (bean.getIsread() != 1) {
            // 标为已读，未读数减一
            Map<String, String> map = new HashMap<>();
            map.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this$0.getActivity(), "token", ""));
            map.put("id", bean.getId() + "");
            HttpRequestUtils.getInstance().httpRequest(map, Constant.NOTICE_READ, this$0.getActivity(), null);
            bean.setIsread(1);
            NoReadNoticeUtils.setNoReadNoticeNum(Math.max(0, NoReadNoticeUtils.getNoReadNoticeNum() - 1));
            NoticeFragment.access$300(this$0).notifyDataSetChanged();
        }
        this$0.startActivity(new Intent(this$0.getActivity(), WebMessageActivity.class)
                .putExtra("title", bean.getTitle())
                .putExtra("url", bean.getUrl())
                .putExtra("webInfoType", 2)
                .putExtra("content", bean.getContent()));
    }
}
