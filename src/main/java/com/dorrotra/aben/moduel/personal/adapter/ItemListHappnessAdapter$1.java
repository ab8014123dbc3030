package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import java.util.Map;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

class ItemListHappnessAdapter$1 implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12540, 12541});}

    ItemListHappnessAdapter this$0;

    /**
     * Row position fixed when the listener is built; it does not follow later rebinding of the
     * view.
     */
    int val$position;

    public void onClick(View view) {
        Map<String, String> params = ItemListHappnessAdapter.access$900(this$0);
        params.clear();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(ItemListHappnessAdapter.access$1100(this$0), "token", ""));
        params.put("orderno", ((SelectOrder.DataBean) ItemListHappnessAdapter.access$1000(this$0).get(val$position)).getOrderno());
        ItemListHappnessAdapter.access$800(this$0);
    }

    ItemListHappnessAdapter$1(ItemListHappnessAdapter adapter, int i) {
        this.this$0 = adapter;
        this.val$position = i;
    }
}
