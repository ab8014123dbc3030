/*
 * Handles the reply to the WeChat payment request. On success it starts WechatPayUtils with the
 * order body text, orderno as out_trade_no, totalfrom "2" and the amount from
 * ItemListHappnessData.packetPrice. onNoInt and onFailure show a short 操作失败 toast instead.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.moduel.personal.adapter.ItemListHappnessData;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import com.dorrotra.aben.utils.WechatPayUtils;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsWechatRequestListener implements HttpRequestUtils.RequestCallBackListener {

    HappnessDetailsPayClickListener owner;

    static {
        fixHelper.fixfunc(new int[]{9184, 9185, 9186, 9187});
    }

    HappnessDetailsWechatRequestListener(HappnessDetailsPayClickListener owner){this.owner=owner;}
    @Override
    public void onSuccess(String result) {
        // All three callbacks dismiss the loading dialog first, so it never stays up after a
        // reply. The result body is not parsed here, so any success reply starts the pay screen.
        HappnessDetailsActivity.getLoadingDialog(owner.activity).dismis();
        Intent alipayintent = new Intent(owner.activity, WechatPayUtils.class);
        alipayintent.putExtra("body", owner.activity.getResources().getString(R.string.happnessbody));
        alipayintent.putExtra("out_trade_no", HappnessDetailsActivity.getOrderno(owner.activity));
        alipayintent.putExtra("totalfrom", "2");
        // packetPrice is a static field of the adapter class, widened to double; its value is
        // whatever was last stored there, not something read from this reply.
        alipayintent.putExtra("totalamount",(double)ItemListHappnessData.packetPrice);
        // Plain startActivity, so no result comes back here. This screen closes only when the
        // broadcast handled by HappnessDetailsWechatReceiver arrives.
        owner.activity.startActivity(alipayintent);
    }

    @Override
    public void onNoInt(String result) {
        HappnessDetailsActivity.getLoadingDialog(owner.activity).dismis();
        TipsShowUtils.showToastShort(owner.activity,"操作失败");
    }

    @Override
    public void onFailure() {
        HappnessDetailsActivity.getLoadingDialog(owner.activity).dismis();
        TipsShowUtils.showToastShort(owner.activity,"操作失败");
    }
}
