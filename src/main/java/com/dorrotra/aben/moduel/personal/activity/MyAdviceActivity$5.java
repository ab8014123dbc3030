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
class MyAdviceActivity$5 implements HttpRequestUtils.RequestCallBackListener {
    MyAdviceActivity activity;
    static{fixHelper.fixfunc(new int[]{9274,9275,9276,9277});}
 MyAdviceActivity$5(MyAdviceActivity activity) { this.activity = activity; }

               public void onSuccess(String result) {
                   MyAdviceActivity.access$200(activity).onRefreshComplete();
                   SelectMyRepair smr = MyAdviceActivity.access$602(activity, new Gson().fromJson(result, SelectMyRepair.class));
                   if (smr.getCode() != 200) {
                       TipsShowUtils.showToastShort(activity, smr.getMessage());
                       return;
                   }
                   List<SelectMyRepair.DataBean> list = MyAdviceActivity.access$300(activity);
                   if (MyAdviceActivity.access$100(activity) == 1) {
                       list.clear();
                   } else if (smr.getData().isEmpty()) {
                       // 没有下一页
                       MyAdviceActivity.access$102(activity, MyAdviceActivity.access$100(activity) - 1);
                       TipsShowUtils.showToastShort(activity, "没有更多了");
                   }
                   list.addAll(smr.getData());
                   MyAdviceActivity.access$400(activity).notifyDataSetChanged();
                   MyAdviceActivity.access$500(activity, list.isEmpty() ? 4 : 2);
                   MyAdviceActivity.access$702(activity, false);
               }

    public void onNoInt(String msg) {
        MyAdviceActivity.access$200(activity).onRefreshComplete();
        if (MyAdviceActivity.access$700(activity)) {
            MyAdviceActivity.access$500(activity, 3);
        } else {
            TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
        }
    }

    public void onFailure() {
        MyAdviceActivity.access$200(activity).onRefreshComplete();
        if (MyAdviceActivity.access$700(activity)) {
            MyAdviceActivity.access$500(activity, 3);
        } else {
            TipsShowUtils.showToastShort(activity, "网络连接失败，请检查网络");
        }
    }
    }
