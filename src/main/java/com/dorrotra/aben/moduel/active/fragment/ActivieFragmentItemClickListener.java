/*
 * Opens the details activity for a tapped list row, passing the bean's id, url, title, content and
 * picture url as extras. Row positions count the pull-to-refresh header, so the first activity is
 * at position 1 and is read from index 0.
 */
package com.dorrotra.aben.moduel.active.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.moduel.active.activity.ActiveDetailsActivity;

class ActivieFragmentItemClickListener implements AdapterView.OnItemClickListener {

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{3061, 3062});
    }

    ActivieFragment fragment;

    ActivieFragmentItemClickListener(ActivieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 减去下拉刷新的头部
        AddActList.DataBean bean = ActivieFragment.getAdapter(fragment).getItem_2(position - 1);
        Intent intent = new Intent(fragment.getActivity(), ActiveDetailsActivity.class);
        // These extra keys must match the names read in ActiveDetailsActivity.initDatas.
        intent.putExtra("activityId", bean.getId());
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("content", bean.getContent());
        intent.putExtra("picUrl", bean.getPicurl());
        fragment.startActivity(intent);
    }

}
