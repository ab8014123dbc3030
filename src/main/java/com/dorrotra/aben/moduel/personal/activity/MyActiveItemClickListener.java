/*
 * Opens ActiveDetailsActivity for the tapped row of MyActiveActivity's list. It passes the row's
 * id, url, title, content and picture URL as extras and starts the activity for a result with
 * request code 2. The adapter index is position - 1, so position 1, the first row after the
 * header, maps to index 0.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.moduel.active.activity.ActiveDetailsActivity;

class MyActiveItemClickListener implements AdapterView.OnItemClickListener {
    MyActiveActivity activity;
    static{fixHelper.fixfunc(new int[]{11671,11672});}
    MyActiveItemClickListener(MyActiveActivity activity) { this.activity = activity; }

           /**
            * position counts any header views in the ListView, so it equals the adapter index only
            * when there are none.
            */
           public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
        // 减去下拉刷新的头部
        AddActList.DataBean bean = MyActiveActivity.getAdapter(activity).getItem(position - 1);
        Intent intent = new Intent(activity, ActiveDetailsActivity.class);
        intent.putExtra("activityId", bean.getId());
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        intent.putExtra("picUrl", bean.getPicurl());
        activity.startActivityForResult(intent, 2);
    }
    }
