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
 * Second callback tied to $6, apart from $6$1; both reach the adapter through this$1.this$0.
 */
class ItemListHappnessAdapter$6$2 implements HttpRequestUtils.RequestCallBackListener {
    static{fixHelper.fixfunc(new int[]{2703, 2704, 2705, 2706});}

    ItemListHappnessAdapter$6 this$1;

    public void onSuccess(String response) {
        ItemListHappnessAdapter adapter = this$1.this$0;
        ItemListHappnessAdapter.access$1600(adapter).dismis();
        HappnessWechatResult result = new Gson().fromJson(response, HappnessWechatResult.class);
        if (result.getCode() != 200) {
            TipsShowUtils.showToastShort(ItemListHappnessAdapter.access$1100(adapter), result.getMessage());
            return;
        }
        ItemListHappnessAdapter.access$1802(adapter, WXAPIFactory.createWXAPI(ItemListHappnessAdapter.access$1100(adapter), Constant.WECHAT_APP_ID));
        if (!ItemListHappnessAdapter.access$1800(adapter).isWXAppInstalled()) {
            TipsShowUtils.showToastShort(ItemListHappnessAdapter.access$1100(adapter), "请先安装微信");
            return;
        }
        Intent intent = new Intent(ItemListHappnessAdapter.access$1100(adapter), WechatPayUtils.class);
        intent.putExtra("body", ItemListHappnessAdapter.access$1100(adapter).getResources().getString(R.string.happnessbody));
        intent.putExtra("out_trade_no", result.getData().getOrderinfo().getOrderno());
        intent.putExtra("totalfrom", "2");
        intent.putExtra("totalamount", (double) result.getData().getOrderinfo().getAmountpaid());
        ItemListHappnessAdapter.access$1100(adapter).startActivity(intent);
    }

    public void onFailure() {
        ItemListHappnessAdapter.access$1600(this$1.this$0).dismis();
        TipsShowUtils.showToastShort(ItemListHappnessAdapter.access$1100(this$1.this$0), "操作失败");
    }

    public void onNoInt(String response) {
        onFailure();
    }

    ItemListHappnessAdapter$6$2(ItemListHappnessAdapter$6 this$1) {
        this.this$1 = this$1;
    }
}
