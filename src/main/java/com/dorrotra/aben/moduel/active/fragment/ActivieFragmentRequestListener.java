/*
 * Handles the activity list response: it ends the refresh animation, then replaces or extends
 * mList and chooses the list or the no-content panel. A first page replaces the list, while a
 * later page is appended. An empty later page steps pageindex back, so the next pull-up asks for
 * the same page again. Failures also step back a later page, then show the no-network panel before
 * any success and only a toast after one.
 */
package com.dorrotra.aben.moduel.active.fragment;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.AddActList;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import java.util.List;

class ActivieFragmentRequestListener implements HttpRequestUtils.RequestCallBackListener{

    //绑定native方法
    static {
        fixHelper.fixfunc(new int[]{2840, 2841, 2842, 2843});
    }

    ActivieFragment fragment;

    ActivieFragmentRequestListener(ActivieFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        ActivieFragment.getMListview(fragment).onRefreshComplete();
        AddActList actList = new Gson().fromJson(data, AddActList.class);
        if (actList.getCode() != 200) {
            TipsShowUtils.showToastShort(fragment.getActivity(), actList.getMessage());
            // Earlier items stay visible when there are any; the no-content panel appears only
            // when nothing has loaded.
            ActivieFragment.initStatus(fragment, ActivieFragment.getMList(fragment).isEmpty() ? 3 : 1);
            return;
        }
        List<AddActList.DataBean> list = ActivieFragment.getMList(fragment);
        int pageindex = ActivieFragment.getPageindex(fragment);
        if (pageindex == 1) {
            list.clear();
            ActivieFragment.setDataJson(fragment, data);
        } else if (actList.getData().isEmpty()) {
            // 没有更多了，页数退回
            ActivieFragment.setPageindex(fragment, pageindex - 1);
            TipsShowUtils.showToastShort(fragment.getActivity(), fragment.getString(R.string.active_no_more));
        }
        list.addAll(actList.getData());
        ActivieFragment.getAdapter(fragment).notifyDataSetChanged();
        // After the first success, later failures only show a toast instead of replacing the list
        // with the no-network panel.
        ActivieFragment.setFirstCome(fragment, false);
        ActivieFragment.initStatus(fragment, list.isEmpty() ? 3 : 1);
    }
    @Override
    public void onNoInt(String data) {
        // A no-internet response is handled exactly like a failure.
        onFailure();
    }
    @Override
    public void onFailure() {
        ActivieFragment.getMListview(fragment).onRefreshComplete();
        int pageindex = ActivieFragment.getPageindex(fragment);
        if (pageindex > 1) {
            ActivieFragment.setPageindex(fragment, pageindex - 1);
        }
        if (ActivieFragment.isFirstCome(fragment)) {
            ActivieFragment.initStatus(fragment, 2);
        } else {
            TipsShowUtils.showToastShort(fragment.getActivity(), fragment.getString(R.string.no_internet));
        }
    }

}
