/*
 * Starts paying for one row. It resets the adapter's shared parameter map, puts the token and that
 * row's order number in it, and opens the pay-way chooser through showPayWay.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import java.util.Map;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectOrder;
import com.dorrotra.aben.utils.SharedPreferencesUtils;

class ItemListHappnessPayClickListener implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12540, 12541});}

    ItemListHappnessAdapter adapter;

    /**
     * Row position fixed when the listener is built; it does not follow later rebinding of the
     * view.
     */
    int position;

    public void onClick(View view) {
        Map<String, String> params = ItemListHappnessAdapter.getParams(adapter);
        // The map is shared across rows, and ItemListHappnessPayEnsureClickListener later adds
        // paytype to it, so clearing it first drops values left over from an earlier row.
        params.clear();
        params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(ItemListHappnessAdapter.getContext(adapter), "token", ""));
        params.put("orderno", ((SelectOrder.DataBean) ItemListHappnessAdapter.getObjects(adapter).get(position)).getOrderno());
        ItemListHappnessAdapter.showPayWay(adapter);
    }

    ItemListHappnessPayClickListener(ItemListHappnessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
