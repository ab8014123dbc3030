/*
 * Appends each page of messages to the fragment's list and sets its display status. Each callback
 * ends the pull-to-refresh animation first. On success, each new message's read state is looked up
 * in shared preferences under its id and stored in isReadMap before the rows are added. The
 * adapter can therefore show read marks on the first draw. Failure and onNoInt show status 2 on an
 * empty list and a toast otherwise.
 */
package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.MessageContent;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * Receives the outcome of the message request. onSuccess and onNoInt both get a result string;
 * onFailure gets nothing to inspect.
 */
class MessageRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MessageFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{13445, 13446, 13447, 13448});
    }

    MessageRequestListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        MessageFragment.getMListView(fragment).onRefreshComplete();
        MessageFragment.setFirstCome(fragment, false);
        MessageContent content = new Gson().fromJson(result, MessageContent.class);
        if (content.getCode() != 200) {
            TipsShowUtils.showToastShort(fragment.getActivity(), content.getMessage());
            // An error code keeps loaded rows visible with status 0 and falls back to status 2
            // only when nothing is shown.
            MessageFragment.initStatus(fragment, MessageFragment.getList(fragment).isEmpty() ? 2 : 0);
            return;
        }
        // An empty page with rows already present means no further pages; an empty first page
        // instead gets status 3 below.
        if (content.getData().isEmpty() && !MessageFragment.getList(fragment).isEmpty()) {
            TipsShowUtils.showToastShort(fragment.getActivity(), "没有更多了");
        }
        for (MessageContent.DataBean bean : content.getData()) {
            // Defaults to false, so a message that was never opened counts as unread; the key
            // format matches what MessageItemClickListener writes.
            MessageFragment.getIsReadMap(fragment).put(bean.getId(), MessageFragment.getShare(fragment).getBoolean(bean.getId() + "", false));
        }
        // Pages are appended here; MessageRefreshListener clears the list on pull-down.
        MessageFragment.getList(fragment).addAll(content.getData());
        MessageFragment.getMAdapter(fragment).notifyDataSetChanged();
        MessageFragment.initStatus(fragment, MessageFragment.getList(fragment).isEmpty() ? 3 : 0);
    }

    @Override
    public void onFailure() {
        MessageFragment.getMListView(fragment).onRefreshComplete();
        if (MessageFragment.getList(fragment).isEmpty()) {
            MessageFragment.initStatus(fragment, 2);
        } else {
            TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onNoInt(String result) {
        // Treated exactly as a failure; the result string is ignored.
        onFailure();
    }
}
