/*
 * Appends each page of notices to the fragment's list and sets its status. Each callback ends the
 * pull-to-refresh animation first. A code other than 200 shows the server message, and an empty
 * page after existing rows shows a no-more toast. Failure and onNoInt show status 2 when the list
 * is empty and a toast otherwise. Read state comes from each notice's own isread field, so no
 * preferences lookup happens here.
 */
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
class NoticeRequestListener implements HttpRequestUtils.RequestCallBackListener {
    NoticeFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3699, 3700, 3701, 3702});
    }

    NoticeRequestListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        NoticeFragment.getMListView(fragment).onRefreshComplete();
        NoticeFragment.setFirstCome(fragment, false);
        NoticeContent content = new Gson().fromJson(result, NoticeContent.class);
        if (content.getCode() != 200) {
            TipsShowUtils.showToastShort(fragment.getActivity(), content.getMessage());
            // Status 0 keeps already-loaded rows on screen; 2 is used only when the list is empty.
            NoticeFragment.initStatus(fragment, NoticeFragment.getList(fragment).isEmpty() ? 2 : 0);
            return;
        }
        if (content.getData().isEmpty() && !NoticeFragment.getList(fragment).isEmpty()) {
            TipsShowUtils.showToastShort(fragment.getActivity(), "没有更多了");
        }
        NoticeFragment.getList(fragment).addAll(content.getData());
        NoticeFragment.getMAdapter(fragment).notifyDataSetChanged();
        // An empty first page leaves the list empty and gives status 3.
        NoticeFragment.initStatus(fragment, NoticeFragment.getList(fragment).isEmpty() ? 3 : 0);
    }

    @Override
    public void onFailure() {
        NoticeFragment.getMListView(fragment).onRefreshComplete();
        if (NoticeFragment.getList(fragment).isEmpty()) {
            NoticeFragment.initStatus(fragment, 2);
        } else {
            TipsShowUtils.showToastShort(fragment.getActivity(), "网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onNoInt(String result) {
        // The result string is ignored, and the failure path runs instead.
        onFailure();
    }
}
