/*
 * Selects WeChat in the payment popup. It stores 2 as the adapter's tag, which
 * ItemListHappnessPayEnsureClickListener reads as WeChat, then checks the WeChat button and
 * unchecks Alipay.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import com.ali.fixHelper;

/**
 * Bound only to the adapter, like ItemListHappnessAlipayClickListener, and holds no row position.
 */
class ItemListHappnessWechatClickListener implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12433, 12434});}

    ItemListHappnessAdapter adapter;

    public void onClick(View v) {
        ItemListHappnessAdapter.setTag(adapter, 2);
        ItemListHappnessAdapter.getRbWechat(adapter).setChecked(true);
        ItemListHappnessAdapter.getRbAlipay(adapter).setChecked(false);
    }

    ItemListHappnessWechatClickListener(ItemListHappnessAdapter

            adapter) {
        this.adapter = adapter;
    }
}
