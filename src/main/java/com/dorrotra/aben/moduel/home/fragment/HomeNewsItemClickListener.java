/*
 * Opens a tapped news row. It turns the list position into a data index and marks the item read,
 * both in preferences and in the fragment's in-memory map. It then refreshes the adapter so the
 * row redraws as read, and starts WebMessageActivity with the item's fields. The stored preference
 * lets HomeMessageRequestListener restore the read state on the next load.
 */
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
class HomeNewsItemClickListener implements AdapterView.OnItemClickListener {

     HomeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{11179, 11180});
    }

    HomeNewsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with one header view, tapping position 1 gives index 0, the first news item.
        int index = position - ((ListView) parent).getHeaderViewsCount();
        List<HomeMessage.DataBean.NewsBean> list = HomeFragment.getMsgList(fragment);
        // Taps on a header row, which gives a negative index, or on rows past the end of the data
        // are ignored.
        if (index < 0 || index >= list.size()) {
            return;
        }
        HomeMessage.DataBean.NewsBean news = list.get(index);
        // The key is the id as a string. commit writes synchronously, so the flag is stored before
        // the new screen opens.
        HomeFragment.getIsReadEditor(fragment).putBoolean(news.getId() + "", true).commit();
        HomeFragment.getIsReadMap(fragment).put(news.getId(), true);
        HomeFragment.getMAdapter(fragment).notifyDataSetChanged();
        fragment.startActivity(new Intent(fragment.getActivity(), WebMessageActivity.class)
                .putExtra("title", news.getTitle())
                .putExtra("url", news.getUrl())
                .putExtra("webInfoType", 1)
                .putExtra("picUrl", news.getPicurl())
                .putExtra("content", news.getContent()));
    }
}
