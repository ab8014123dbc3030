package com.dorrotra.aben.moduel.personal.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.MessageContent;
import com.dorrotra.aben.moduel.home.activity.WebMessageActivity;

/**
 * Row click handler. It reaches the fragment only through this$0, which the constructor sets.
 */
class MessageFragment$2 implements AdapterView.OnItemClickListener {
    MessageFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{13465, 13466});
    }

    MessageFragment$2(MessageFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - ((ListView) parent).getHeaderViewsCount();
        if (index < 0 || index >= MessageFragment.access$100(this$0).size()) {
            return;
        }
        MessageContent.DataBean bean = (MessageContent.DataBean) MessageFragment.access$100(this$0).get(index);
        MessageFragment.access$300(this$0).putBoolean(bean.getId() + "", true).commit();
        MessageFragment.access$400(this$0).put(bean.getId(), true);
        MessageFragment.access$500(this$0).notifyDataSetChanged();
        this$0.startActivity(new Intent(this$0.getActivity(), WebMessageActivity.class)
                .putExtra("title", bean.getTitle())
                .putExtra("url", bean.getUrl())
                .putExtra("webInfoType", 3)
                .putExtra("picUrl", bean.getPicurl())
                .putExtra("content", bean.getContent()));
    }
}
