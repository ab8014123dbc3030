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
class MessageFragment$3 implements HttpRequestUtils.RequestCallBackListener {
    MessageFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{13445, 13446, 13447, 13448});
    }

    MessageFragment$3(MessageFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(String result) {
        MessageFragment.access$600(this$0).onRefreshComplete();
        MessageFragment.access$902(this$0, false);
        MessageContent content = new Gson().fromJson(result, MessageContent.class);
        if (content.getCode() != 200) {
            TipsShowUtils.showToastShort(this$0.getActivity(), content.getMessage());
            MessageFragment.access$800(this$0, MessageFragment.access$100(this$0).isEmpty() ? 2 : 0);
            return;
        }
        if (content.getData().isEmpty() && !MessageFragment.access$100(this$0).isEmpty()) {
            TipsShowUtils.showToastShort(this$0.getActivity(), "没有更多了");
        }
        for (MessageContent.DataBean bean : content.getData()) {
            MessageFragment.access$400(this$0).put(bean.getId(), MessageFragment.access$700(this$0).getBoolean(bean.getId() + "", false));
        }
        MessageFragment.access$100(this$0).addAll(content.getData());
        MessageFragment.access$500(this$0).notifyDataSetChanged();
        MessageFragment.access$800(this$0, MessageFragment.access$100(this$0).isEmpty() ? 3 : 0);
    }

    @Override
    public void onFailure() {
        MessageFragment.access$600(this$0).onRefreshComplete();
        if (MessageFragment.access$100(this$0).isEmpty()) {
            MessageFragment.access$800(this$0, 2);
        } else {
            TipsShowUtils.showToastShort(this$0.getActivity(), "网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onNoInt(String result) {
        onFailure();
    }
}
