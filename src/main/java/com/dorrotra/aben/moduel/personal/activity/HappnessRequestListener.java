/*
 * Handles replies to the paged order-list request of HappnessActivity. Every outcome first stops
 * the pull-to-refresh indicator and then sets a status through initStatus: 1 when rows are shown,
 * 2 for an empty list or a rejected reply, and 3 for a failed request. Rows are only appended
 * here. The refresh paths reset the list and the page index before they call initDatas, so each
 * later page adds to the earlier ones.
 */
package com.dorrotra.aben.moduel.personal.activity;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.google.gson.Gson;
import com.dorrotra.aben.utils.HttpRequestUtils;

class HappnessRequestListener implements HttpRequestUtils.RequestCallBackListener {

    /**
     * Keeps the activity reachable for as long as HttpRequestUtils holds this callback.
     */
    HappnessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9980, 9981, 9982, 9983});
    }

    HappnessRequestListener(HappnessActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(String result) {
        // This runs before parsing, so the indicator stops even when the reply is rejected.
        HappnessActivity.getMListView(activity).onRefreshComplete();
        SelectOrder order = new Gson().fromJson(result, SelectOrder.class);
        if (order.getCode() != 200) {
            HappnessActivity.initStatus(activity, 2);
            TipsShowUtils.showToastShort(activity, order.getMessage());
            return;
        }
        HappnessActivity.setFirstCome(activity, false);
        // Rows are appended, not replaced: 10 rows on page 1 plus 10 on page 2 make 20.
        HappnessActivity.getList(activity).addAll(order.getData());
        HappnessActivity.getMAdapter(activity).notifyDataSetChanged();
        // The check covers the whole list, not just this page. An empty later page still gives
        // status 1 while earlier rows remain.
        HappnessActivity.initStatus(activity, HappnessActivity.getList(activity).isEmpty() ? 2 : 1);
    }

    public void onFailure() {
        HappnessActivity.getMListView(activity).onRefreshComplete();
        HappnessActivity.initStatus(activity, 3);
    }

    public void onNoInt(String message) {
        // A server-side rejection is handled exactly like a network failure, and the message is
        // dropped.
        onFailure();
    }
}
