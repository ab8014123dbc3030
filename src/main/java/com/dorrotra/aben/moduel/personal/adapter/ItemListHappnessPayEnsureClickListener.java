/*
 * Confirms the payment method chosen in the popup. The adapter's tag selects Alipay (1) or WeChat
 * (2); the listener adds the matching paytype to the shared parameters filled by
 * ItemListHappnessPayClickListener, shows the loading dialog, and posts to the choose-pay endpoint
 * with the matching reply listener.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.view.View;

import java.util.Map;

import com.ali.fixHelper;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.TipsShowUtils;

class ItemListHappnessPayEnsureClickListener implements View.OnClickListener {
    static{fixHelper.fixfunc(new int[]{12362, 12363});}

    /**
     * Holds only the adapter; ItemListHappnessAlipayRequestListener and ItemListHappnessWechatRequestListener each keep a reference back to this listener.
     */
    ItemListHappnessAdapter adapter;

    public void onClick(View v) {
        // This map must already hold the token and order number, so
        // ItemListHappnessPayClickListener has to run before this click.
        Map<String, String> params = ItemListHappnessAdapter.getParams(adapter);
        switch (ItemListHappnessAdapter.getTag(adapter)) {
            case 1:
                //支付宝支付
                params.put("paytype", "1");
                ItemListHappnessAdapter.getLoadingDialog(adapter).showDialog();
                ItemListHappnessAdapter.getHttpRequestUtils(adapter).post(Constant.HAPPNESS_CHOOSE_PAY, params, new ItemListHappnessAlipayRequestListener(this));
                break;
            case 2:
                //微信支付
                params.put("paytype", "2");
                ItemListHappnessAdapter.getLoadingDialog(adapter).showDialog();
                ItemListHappnessAdapter.getHttpRequestUtils(adapter).post(Constant.HAPPNESS_CHOOSE_PAY, params, new ItemListHappnessWechatRequestListener(this));
                break;
            // Any other tag, such as when no method was picked, only shows a toast and returns, so
            // the popup stays open for a choice.
            default:
                TipsShowUtils.showToastShort(ItemListHappnessAdapter.getContext(adapter), "请选择支付方式");
                return;
        }
        // This line is reached only after a request was sent.
        ItemListHappnessAdapter.getPopupWindow(adapter).dismiss();
    }

    ItemListHappnessPayEnsureClickListener(ItemListHappnessAdapter adapter) {
        this.adapter = adapter;
    }
}
