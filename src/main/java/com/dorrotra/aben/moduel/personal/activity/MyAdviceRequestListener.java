/*
 * Handles each page reply for MyAdviceActivity's pull-to-refresh list. Every outcome first ends
 * the list's refreshing state. A reply is parsed and kept on the activity via setSmr. A non-200
 * code only toasts and leaves the list, the status and firstCome unchanged. Failures show status 3
 * only on the first load and a toast after that.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectMyRepair;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Holds its activity strongly, so the activity stays reachable while this callback is referenced.
 */
class MyAdviceRequestListener implements HttpRequestUtils.RequestCallBackListener {
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{9274,9275,9276,9277});}
 MyAdviceRequestListener(MyAdviceActivity activity) { this.activity = activity; }

               public void onSuccess(String result) {
                   MyAdviceActivity.getMListView(activity).onRefreshComplete();
                   SelectMyRepair smr = MyAdviceActivity.setSmr(activity, new Gson().fromJson(result, SelectMyRepair.class));
                   if (smr.getCode() != 200) {
                       TipsShowUtils.showToastShort(activity, smr.getMessage());
                       return;
                   }
                   List<SelectMyRepair.DataBean> list = MyAdviceActivity.getList(activity);
                   // Page 1 replaces the list, and later pages append to it. When a later page
                   // comes back empty, the index steps back, for example from 3 to 2, so the next
                   // pull-up requests page 3 again.
                   if (MyAdviceActivity.getPageIndex(activity) == 1) {
                       list.clear();
                   } else if (smr.getData().isEmpty()) {
                       // 没有下一页
                       MyAdviceActivity.setPageIndex(activity, MyAdviceActivity.getPageIndex(activity) - 1);
                       TipsShowUtils.showToastShort(activity, "没有更多了");
                   }
                   list.addAll(smr.getData());
                   MyAdviceActivity.getMAdapter(activity).notifyDataSetChanged();
                   // Status is 4 when the merged list is empty and 2 otherwise. firstCome is
                   // cleared afterwards, so later failures toast instead of setting status 3.
                   MyAdviceActivity.initStatus(activity, list.isEmpty() ? 4 : 2);
                   MyAdviceActivity.setFirstCome(activity, false);
               }

    public void onNoInt(String msg) {
        MyAdviceActivity.getMListView(activity).onRefreshComplete();
        if (MyAdviceActivity.isFirstCome(activity)) {
            MyAdviceActivity.initStatus(activity, 3);
        } else {
            TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
        }
    }

    public void onFailure() {
        MyAdviceActivity.getMListView(activity).onRefreshComplete();
        if (MyAdviceActivity.isFirstCome(activity)) {
            MyAdviceActivity.initStatus(activity, 3);
        } else {
            TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
        }
    }
    }
