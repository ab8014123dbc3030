/*
 * Opens a tapped message and marks it read. The tap position is shifted by the ListView's header
 * count to get a list index, and taps outside the list are ignored. The read flag is written to
 * preferences, keyed by the message id as a string, and to the fragment's isReadMap.
 * MessageRequestListener fills that map from the same keys when pages arrive.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.MessageContent;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;

/**
 * Row click handler. It reaches the fragment only through fragment, which the constructor sets.
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
    MessageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13465, 13466});
    }

    MessageItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with one header view, position 1 maps to index 0, while the header itself gives
        // -1 and is rejected below.
        int index = position - ((ListView) parent).getHeaderViewsCount();
        if (index < 0 || index >= MessageFragment.getList(fragment).size()) {
            return;
        }
        MessageContent.DataBean bean = (MessageContent.DataBean) MessageFragment.getList(fragment).get(index);
        MessageFragment.getEditor(fragment).putBoolean(bean.getId() + "", true).commit();
        // The in-memory map is updated so the adapter refresh below shows the row as read at once.
        MessageFragment.getIsReadMap(fragment).put(bean.getId(), true);
        MessageFragment.getMAdapter(fragment).notifyDataSetChanged();
        // Passes webInfoType 3 plus a picUrl extra, unlike NoticeItemClickListener, which passes 2
        // and no picture.
        fragment.startActivity(new Intent(fragment.getActivity(), WebMessageActivity.class)
                .putExtra("title", bean.getTitle())
                .putExtra("url", bean.getUrl())
                .putExtra("webInfoType", 3)
                .putExtra("picUrl", bean.getPicurl())
                .putExtra("content", bean.getContent()));
    }
}
