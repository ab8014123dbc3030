package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.utils.HttpRequestUtils;

class HappnessActivity$5 implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Keeps the activity reachable for as long as HttpRequestUtils holds this callback.
     */
    HappnessActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{9980, 9981, 9982, 9983});
    }

    HappnessActivity$5(HappnessActivity activity) {
        this.this$0 = activity;
    }

    public void onSuccess(String arg0) {
        HappnessActivity.access$400(this$0).onRefreshComplete();
        SelectOrder order = new Gson().fromJson(arg0, SelectOrder.class);
        if (order.getCode() != 200) {
            HappnessActivity.access$500(this$0, 2);
            TipsShowUtils.showToastShort(this$0, order.getMessage());
            return;
        }
        HappnessActivity.access$602(this$0, false);
        HappnessActivity.access$100(this$0).addAll(order.getData());
        HappnessActivity.access$300(this$0).notifyDataSetChanged();
        HappnessActivity.access$500(this$0, HappnessActivity.access$100(this$0).isEmpty() ? 2 : 1);
    }

    public void onFailure() {
        HappnessActivity.access$400(this$0).onRefreshComplete();
        HappnessActivity.access$500(this$0, 3);
    }

    public void onNoInt(String arg0) {
        onFailure();
    }
}
