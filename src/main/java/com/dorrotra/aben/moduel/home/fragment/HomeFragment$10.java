package com.dorrotra.aben.moduel.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.HomeMessage;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;

import java.util.List;

/**
 * Row click listener. AdapterView positions also count header views, so position can differ from
 * the index into the data list.
 */
class HomeFragment$10 implements AdapterView.OnItemClickListener {

     HomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11179, 11180});
    }

    HomeFragment$10(HomeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - ((ListView) parent).getHeaderViewsCount();
        List<HomeMessage.DataBean.NewsBean> list = HomeFragment.access$1400(this$0);
        if (index < 0 || index >= list.size()) {
            return;
        }
        HomeMessage.DataBean.NewsBean news = list.get(index);
        HomeFragment.access$1500(this$0).putBoolean(news.getId() + "", true).commit();
        HomeFragment.access$1600(this$0).put(news.getId(), true);
        HomeFragment.access$1700(this$0).notifyDataSetChanged();
        this$0.startActivity(new Intent(this$0.getActivity(), WebMessageActivity.class)
                .putExtra("title", news.getTitle())
                .putExtra("url", news.getUrl())
                .putExtra("webInfoType", 1)
                .putExtra("picUrl", news.getPicurl())
                .putExtra("content", news.getContent()));
    }
}
