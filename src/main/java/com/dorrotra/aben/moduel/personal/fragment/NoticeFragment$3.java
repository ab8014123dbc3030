package com.dorrotra.aben.moduel.personal.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.NoticeContent;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

/**
 * Receives the outcome of the notice request. onSuccess and onNoInt both get a result string;
 * onFailure gets none.
 */
class NoticeFragment$3 implements HttpRequestUtils.RequestCallBackListener {
    NoticeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{3699, 3700, 3701, 3702});
    }

    NoticeFragment$3(NoticeFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(String result) {
        NoticeFragment.access$400(this$0).onRefreshComplete();
        NoticeFragment.access$602(this$0, false);
        NoticeContent content = new Gson().fromJson(result, NoticeContent.class);
        if (content.getCode() != 200) {
            TipsShowUtils.showToastShort(this$0.getActivity(), content.getMessage());
            NoticeFragment.access$500(this$0, NoticeFragment.access$100(this$0).isEmpty() ? 2 : 0);
            return;
        }
        if (content.getData().isEmpty() && !NoticeFragment.access$100(this$0).isEmpty()) {
            TipsShowUtils.showToastShort(this$0.getActivity(), "没有更多了");
        }
        NoticeFragment.access$100(this$0).addAll(content.getData());
        NoticeFragment.access$300(this$0).notifyDataSetChanged();
        NoticeFragment.access$500(this$0, NoticeFragment.access$100(this$0).isEmpty() ? 3 : 0);
    }

    @Override
    public void onFailure() {
        NoticeFragment.access$400(this$0).onRefreshComplete();
        if (NoticeFragment.access$100(this$0).isEmpty()) {
            NoticeFragment.access$500(this$0, 2);
        } else {
            TipsShowUtils.showToastShort(this$0.getActivity(), "网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onNoInt(String result) {
        onFailure();
    }
}
