/*
 * Handles the reply to the WeChat choose-pay request. It hides the loading dialog and shows the
 * server message on a non-200 code; otherwise it checks that WeChat is installed, then starts
 * WechatPayUtils with the order details from the reply.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.HappnessWechatResult;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.utils.WechatPayUtils;
import com.google.gson.Gson;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.dorrotra.aben.utils.HttpRequestUtils;

/**
 * Second callback tied to ItemListHappnessPayEnsureClickListener, apart from ItemListHappnessAlipayRequestListener; both reach the adapter through listener.adapter.
 */
class ItemListHappnessWechatRequestListener implements HttpRequestUtils.RequestCallBackListener {
    static{fixHelper.fixfunc(new int[]{2703, 2704, 2705, 2706});}

    ItemListHappnessPayEnsureClickListener listener;

    public void onSuccess(String response) {
        ItemListHappnessAdapter adapter = listener.adapter;
        ItemListHappnessAdapter.getLoadingDialog(adapter).dismis();
        // On the 200 path, getData and getOrderinfo are read without null checks, so such a reply
        // must include both.
        HappnessWechatResult result = new Gson().fromJson(response, HappnessWechatResult.class);
        if (result.getCode() != 200) {
            TipsShowUtils.showToastShort(ItemListHappnessAdapter.getContext(adapter), result.getMessage());
            return;
        }
        // A new WeChat API object is created for every successful reply and stored on the adapter,
        // replacing any earlier one.
        ItemListHappnessAdapter.setApi(adapter, WXAPIFactory.createWXAPI(ItemListHappnessAdapter.getContext(adapter), Constant.WECHAT_APP_ID));
        // If the WeChat app is not installed, the flow stops after a toast and no pay screen
        // opens.
        if (!ItemListHappnessAdapter.getApi(adapter).isWXAppInstalled()) {
            TipsShowUtils.showToastShort(ItemListHappnessAdapter.getContext(adapter), "请先安装微信");
            return;
        }
        Intent intent = new Intent(ItemListHappnessAdapter.getContext(adapter), WechatPayUtils.class);
        intent.putExtra("body", ItemListHappnessAdapter.getContext(adapter).getResources().getString(R.string.happnessbody));
        intent.putExtra("out_trade_no", result.getData().getOrderinfo().getOrderno());
        intent.putExtra("totalfrom", "2");
        // The cast makes this extra a double, unlike the String amount that the Alipay path sends.
        intent.putExtra("totalamount", (double) result.getData().getOrderinfo().getAmountpaid());
        ItemListHappnessAdapter.getContext(adapter).startActivity(intent);
    }

    public void onFailure() {
        ItemListHappnessAdapter.getLoadingDialog(listener.adapter).dismis();
        TipsShowUtils.showToastShort(ItemListHappnessAdapter.getContext(listener.adapter), "操作失败");
    }

    public void onNoInt(String response) {
        // onNoInt is handled exactly like a network failure.
        onFailure();
    }

    ItemListHappnessWechatRequestListener(ItemListHappnessPayEnsureClickListener listener) {
        this.listener = listener;
    }
}
