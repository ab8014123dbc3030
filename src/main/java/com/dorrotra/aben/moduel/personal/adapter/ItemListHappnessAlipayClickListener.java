/*
 * Selects Alipay in the payment popup. It stores 1 as the adapter's tag, which
 * ItemListHappnessPayEnsureClickListener reads as Alipay, then checks the Alipay button and
 * unchecks WeChat.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import com.ali.fixHelper;

class ItemListHappnessAlipayClickListener implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12413, 12414});}

    /**
     * Holds only the enclosing adapter; this listener carries no row position.
     */
    ItemListHappnessAdapter adapter;

    public void onClick(View v) {
        ItemListHappnessAdapter.setTag(adapter, 1);
        ItemListHappnessAdapter.getRbAlipay(adapter).setChecked(true);
        ItemListHappnessAdapter.getRbWechat(adapter).setChecked(false);
    }

    ItemListHappnessAlipayClickListener(ItemListHappnessAdapter adapter) {
        this.adapter = adapter;
    }
}
